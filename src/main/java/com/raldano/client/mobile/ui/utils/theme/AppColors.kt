/*
 * Holds every theme colour as a Compose Color chosen once at construction, with Light and Dark as
 * the only two instances. Most named colours take an explicit light or dark value through pick.
 * The numbered greys share one table, whose dark variants are computed by inverting each RGB
 * value.
 */
package com.raldano.client.mobile.ui.utils.theme

import androidx.compose.ui.graphics.Color

/**
 * The colour set of a theme ([AppTheme.colors]); the names are the ones the screens read.
 * Greys that text and icons are drawn with are dark enough to read (4.5:1) on the light surfaces, the
 * surface greys are light; the dark set swaps the light and dark ends.
 */
sealed class AppColors(dark: Boolean) {
    /**
     * Values are ARGB longs; the top byte is alpha.
     */
    private fun pick(light: Long, dark: Long, isDark: Boolean) = Color(if (isDark) dark else light)
    /**
     * Declaration order matters: d and greys must come before the vals that read them. Property
     * initialisers run top to bottom, so moving them lower would let those vals see false or a
     * null array.
     */
    private val d = dark
    val white = pick(0xFFFFFFFF, 0xFF1E1E1E, d)
    val whiteBackground = pick(0xFFF7F7F7, 0xFF121212, d)
    /**
     * A 0xB3 alpha is 179/255, about 70%; 0x1A is about 10% and 0x4D about 30%.
     */
    val whiteAlpha70 = pick(0xB3FFFFFF, 0xB31E1E1E, d)
    val black = pick(0xFF1A1A1A, 0xFFF2F2F2, d)
    val black2 = pick(0xFF2B2B2B, 0xFFE0E0E0, d)
    val black3 = pick(0xFF3C3C3C, 0xFFD0D0D0, d)
    val blackAlpha10 = pick(0x1A000000, 0x1AFFFFFF, d)
    val red = pick(0xFFD7141A, 0xFFE5383D, d)
    val red2 = pick(0xFFE30613, 0xFFEF3A44, d)
    val red3 = pick(0xFFB5121B, 0xFFD9444B, d)
    val red6 = pick(0xFFFDECEC, 0xFF3A1C1D, d)
    val red7 = pick(0xFFC62828, 0xFFEF9A9A, d)
    val red8 = pick(0xFFB71C1C, 0xFFF28B82, d)
    val red9 = pick(0xFFFDECEC, 0xFF3A1C1D, d)
    val red10 = pick(0xFFFFF4F4, 0xFF2A1718, d)
    val redError = pick(0xFFD32F2F, 0xFFEF5350, d)
    val green = pick(0xFF1B7431, 0xFF4CC76A, d)
    val green2 = pick(0xFF1F7A35, 0xFF66D17F, d)
    val green3 = pick(0xFFDFF3E4, 0xFF1D3A24, d)
    val green4 = pick(0xFF2E7D32, 0xFF5DBB61, d)
    val green5 = pick(0xFFA5D6A7, 0xFF2E5A30, d)
    val greenLight = pick(0xFFE8F6EC, 0xFF1A3321, d)
    val blue2 = pick(0xFF1E6FD9, 0xFF5C9BEB, d)
    val blue2Alpha10 = pick(0x1A1E6FD9, 0x1A5C9BEB, d)
    val blue3 = pick(0xFFE3EEFB, 0xFF1A2A40, d)
    val blue4 = pick(0xFF0D47A1, 0xFF82B1F0, d)
    val blue5 = pick(0xFF1565C0, 0xFF64A6F0, d)
    val blue6 = pick(0xFFBBD6F7, 0xFF23395A, d)
    val orange = pick(0xFFA65200, 0xFFFF9A33, d)
    val orange2 = pick(0xFFFFF3E0, 0xFF3D2B14, d)
    val orange3 = pick(0xFFEF6C00, 0xFFFFA040, d)
    val yellow = pick(0xFFFFC107, 0xFFFFD54F, d)
    /**
     * The shadow colours are the same in both sets.
     */
    val shadowGrey10 = pick(0x1A000000, 0x1A000000, d)
    val shadowGrey30 = pick(0x4D000000, 0x4D000000, d)
    private val greys = longArrayOf(0xFF5E5E5E, 0xFF666666, 0xFF616161, 0xFF5C5C5C, 0xFF666666, 0xFF6B6B6B, 0xFFE0E0E0,
        0xFF666666, 0xFF616161, 0xFF616161, 0xFFF2F2F2, 0xFF8A8A8A, 0xFF5E5E5E, 0xFFE8E8E8, 0xFF666666, 0xFFB8B8B8,
        0xFFEBEBEB, 0xFF5A5A5A, 0xFFA8A8A8, 0xFFF5F5F5, 0xFFF2F2F2, 0xFFF2F2F2, 0xFF767676, 0xFFC4C4C4, 0xFFF2F2F2,
        0xFF787878, 0xFF666666, 0xFF3C3C3C, 0xFF686868, 0xFF606060, 0xFF585858, 0xFF505050, 0xFFF2F2F2, 0xFF404040,
        0xFF383838, 0xFFF2F2F2, 0xFF282828, 0xFFF0F0F0, 0xFF262626, 0xFF202020, 0xFF1C1C1C)
    /**
     * n counts from 1, so grey(1) reads index 0 and grey(41) the last entry. In the dark set the
     * RGB is subtracted from white and alpha is kept opaque: 0xFF5E5E5E becomes 0xFFA1A1A1.
     */
    private fun grey(n: Int): Color = greys[n - 1].let { if (d) Color(0xFFFFFFFF - (it and 0xFFFFFF)) else Color(it) }
    val grey1 = grey(1); val grey2 = grey(2); val grey3 = grey(3); val grey4 = grey(4); val grey5 = grey(5)
    val grey6 = grey(6); val grey7 = grey(7); val grey8 = grey(8); val grey9 = grey(9); val grey10 = grey(10)
    val grey11 = grey(11); val grey12 = grey(12); val grey13 = grey(13); val grey14 = grey(14); val grey15 = grey(15)
    val grey17 = grey(17); val grey18 = grey(18); val grey20 = grey(20); val grey21 = grey(21); val grey22 = grey(22)
    val grey23 = grey(23); val grey24 = grey(24); val grey25 = grey(25); val grey27 = grey(27); val grey28 = grey(28)
    val grey29 = grey(29); val grey30 = grey(30); val grey31 = grey(31); val grey32 = grey(32); val grey33 = grey(33)
    val grey34 = grey(34); val grey35 = grey(35); val grey36 = grey(36); val grey38 = grey(38); val grey40 = grey(40)
    val grey41 = grey(41)

    /**
     * Each data object builds its colour set once and is shared by every screen.
     */
    data object Light : AppColors(dark = false)
    data object Dark : AppColors(dark = true)
}
