package unnamed;

public abstract class OnOffSwitchMap {
    // Maps ToggleState ordinals to the case numbers used by switch statements
    public static final int[] $SwitchMap$unnamed$ToggleState;

    static {
        // The array is sized by values().length, so any ordinal not set below reads as 0, which
        // matches no case.
        int[] map = new int[ToggleState.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the map still builds;
        // that entry stays 0.
        try {
            map[ToggleState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ToggleState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleState = map;
    }
}
