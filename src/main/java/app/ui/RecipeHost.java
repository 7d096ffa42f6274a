package app.ui;

/**
 * Marks the activity that hosts the recipe screens (MainActivity). HomeFragment2 keeps it when
 * attached; nothing is called on it.
 */
public interface RecipeHost {
}
