/*
 * Holds a thirteen-entry color scheme: twelve colors as long values and one light flag. Each entry
 * is kept in its own Compose snapshot state, created with a structural equality policy. The
 * constructor wraps every color in a ColorValue before storing it. The getters and toString unwrap
 * the current value back to a long on each call, so they reflect whatever the state holds at that
 * moment rather than the constructor argument.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class Colors {
    public final ParcelableSnapshotMutableState primary;
    public final ParcelableSnapshotMutableState primaryVariant;
    public final ParcelableSnapshotMutableState secondary;
    public final ParcelableSnapshotMutableState secondaryVariant;
    public final ParcelableSnapshotMutableState background;
    public final ParcelableSnapshotMutableState surface;
    public final ParcelableSnapshotMutableState error;
    public final ParcelableSnapshotMutableState onPrimary;
    public final ParcelableSnapshotMutableState onSecondary;
    public final ParcelableSnapshotMutableState onBackground;
    public final ParcelableSnapshotMutableState onSurface;
    public final ParcelableSnapshotMutableState onError;
    /**
     * Holds a Boolean, unlike the twelve other states, which hold ColorValue.
     */
    public final ParcelableSnapshotMutableState isLight;

    /**
     * Arguments go into the states in field declaration order. Swapping two arguments swaps those
     * colors, since all twelve share the long type and nothing checks them.
     */
    public Colors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, boolean isLight) {
        this.primary = StateFactory.mutableStateOf(new ColorValue(primary), EqualityPolicies.STRUCTURAL);
        this.primaryVariant = StateFactory.mutableStateOf(new ColorValue(primaryVariant), EqualityPolicies.STRUCTURAL);
        this.secondary = StateFactory.mutableStateOf(new ColorValue(secondary), EqualityPolicies.STRUCTURAL);
        this.secondaryVariant = StateFactory.mutableStateOf(new ColorValue(secondaryVariant), EqualityPolicies.STRUCTURAL);
        this.background = StateFactory.mutableStateOf(new ColorValue(background), EqualityPolicies.STRUCTURAL);
        this.surface = StateFactory.mutableStateOf(new ColorValue(surface), EqualityPolicies.STRUCTURAL);
        this.error = StateFactory.mutableStateOf(new ColorValue(error), EqualityPolicies.STRUCTURAL);
        this.onPrimary = StateFactory.mutableStateOf(new ColorValue(onPrimary), EqualityPolicies.STRUCTURAL);
        this.onSecondary = StateFactory.mutableStateOf(new ColorValue(onSecondary), EqualityPolicies.STRUCTURAL);
        this.onBackground = StateFactory.mutableStateOf(new ColorValue(onBackground), EqualityPolicies.STRUCTURAL);
        this.onSurface = StateFactory.mutableStateOf(new ColorValue(onSurface), EqualityPolicies.STRUCTURAL);
        this.onError = StateFactory.mutableStateOf(new ColorValue(onError), EqualityPolicies.STRUCTURAL);
        // The flag is boxed with Boolean.valueOf because the state holds objects; isLight()
        // unboxes it again.
        this.isLight = StateFactory.mutableStateOf(Boolean.valueOf(isLight), EqualityPolicies.STRUCTURAL);
    }

    /**
     * Only background, onSurface, primary, secondary, surface and the light flag have getters; the
     * other seven values are read straight from their fields, as toString does. Each color getter
     * casts the state value to ColorValue, so a color state holding any other type would make it
     * throw ClassCastException.
     */
    public final long getBackground() {
        return ((ColorValue) this.background.getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) this.onSurface.getValue()).value;
    }

    public final long getPrimary() {
        return ((ColorValue) this.primary.getValue()).value;
    }

    public final long getSecondary() {
        return ((ColorValue) this.secondary.getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) this.surface.getValue()).value;
    }

    public final boolean isLight() {
        return ((Boolean) this.isLight.getValue()).booleanValue();
    }

    /**
     * Produces Colors(primary=..., primaryVariant=..., ..., isLight=true) with the fields in
     * declaration order. Each color is formatted by ColorValue.describe and the flag is printed as
     * true or false.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Colors(primary=");
        builder.append(ColorValue.describe(getPrimary()));
        builder.append(", primaryVariant=");
        builder.append(ColorValue.describe(((ColorValue) this.primaryVariant.getValue()).value));
        builder.append(", secondary=");
        builder.append(ColorValue.describe(getSecondary()));
        builder.append(", secondaryVariant=");
        builder.append(ColorValue.describe(((ColorValue) this.secondaryVariant.getValue()).value));
        builder.append(", background=");
        builder.append(ColorValue.describe(getBackground()));
        builder.append(", surface=");
        builder.append(ColorValue.describe(getSurface()));
        builder.append(", error=");
        builder.append(ColorValue.describe(((ColorValue) this.error.getValue()).value));
        builder.append(", onPrimary=");
        builder.append(ColorValue.describe(((ColorValue) this.onPrimary.getValue()).value));
        builder.append(", onSecondary=");
        builder.append(ColorValue.describe(((ColorValue) this.onSecondary.getValue()).value));
        builder.append(", onBackground=");
        builder.append(ColorValue.describe(((ColorValue) this.onBackground.getValue()).value));
        builder.append(", onSurface=");
        builder.append(ColorValue.describe(getOnSurface()));
        builder.append(", onError=");
        builder.append(ColorValue.describe(((ColorValue) this.onError.getValue()).value));
        builder.append(", isLight=");
        return builder.append(isLight()).append(')').toString();
    }
}
