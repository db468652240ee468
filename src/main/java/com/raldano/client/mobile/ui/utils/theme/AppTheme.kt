/*
 * Pairs a color set with a text style set for each of the light and dark themes.
 */
package com.raldano.client.mobile.ui.utils.theme

sealed class AppTheme(
    val colors: AppColors,
    val textStyles: AppTextStyles,
) {
    data object Light : AppTheme(
        colors = AppColors.Light,
        textStyles = AppTextStyles.Light,
    )

    data object Dark : AppTheme(
        colors = AppColors.Dark,
        textStyles = AppTextStyles.Dark,
    )
}
