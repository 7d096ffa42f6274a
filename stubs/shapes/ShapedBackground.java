// Stands in for a bottom sheet's MaterialShapeDrawable background, handing on to the real one.
package shapes;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapedBackground extends MaterialShapeDrawable {
}
