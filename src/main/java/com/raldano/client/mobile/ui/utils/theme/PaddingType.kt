package com.raldano.client.mobile.ui.utils.theme

/**
 * Chooses which system-bar insets SamedayAppTheme applies. Its when expression must cover every
 * value.
 */
enum class PaddingType {

    /**
     * The padding will be applied as [Modifier.navigationBarsPadding()], so the main content will be
     * displayed edge-to-edge and the top bar (only when inside a Scaffold) will be
     * displayed below system bars.
     */
    EdgeToEdgePaddings,

    /**
     * Default value. The padding will be applied as [Modifier.systemBarsPadding()],
     * so the screen will be displayed below system bars.
     */
    SystemBarsPaddings,

    /**
     * There will be no paddings applied, so the screen will be displayed edge-to-edge
     */
    NoPaddings
}
