// Stands in for the minified Chip internal on-checked listener type (k3.g_2) that ChipGroup's checkable group sets.
package k3;

public interface g_2 {
}
