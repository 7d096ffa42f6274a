package app.guide.ui;

/**
 * Marks the activity that hosts the guide screens (MainActivity). EncyclopediaAdapter keeps it
 * and reaches the activity's empty view through it.
 */
public interface GuideHost {
}
