/*
 * Shared static instances for modes 0, 1 and 2, with one ConfigurableHelper and one
 * ModalDispatcher built with each number. In ModalDispatcher, mode 0 selects the FloatInterpolator
 * branch of computeOpaqueColorPair.
 */
package app.util4;

public abstract class ModePresets {
    public static final ConfigurableHelper PRESET_0_FACTORY = new ConfigurableHelper(0);
    public static final ModalDispatcher PRESET_0_MODE = new ModalDispatcher(0);
    public static final ConfigurableHelper PRESET_1_FACTORY = new ConfigurableHelper(1);
    public static final ModalDispatcher PRESET_1_MODE = new ModalDispatcher(1);
    public static final ConfigurableHelper PRESET_2_FACTORY = new ConfigurableHelper(2);
    public static final ModalDispatcher PRESET_2_MODE = new ModalDispatcher(2);
}
