/*
 * Holds every named text style the app's Compose UI uses, as one set per theme. The sealed parent
 * declares each style as a constructor property with no default, so the `Dark` and `Light` objects
 * must each pass a value for every property, and adding a style means adding it to both. Each
 * style is a `TextStyle` that combines a `FontWeight`, a size and line height in sp, usually a
 * negative letter spacing, and a color. The color comes from `AppColors.Dark` or
 * `AppColors.Light`, so the theme decides the color. The typeface is either the shared
 * `fontFamily` value or a family built from `R.font.inter_bold`. Callers choose one of the two
 * objects and read the style they need from it.
 */
package com.raldano.client.mobile.ui.utils.theme

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.raldano.client.mobile.R

/** The app's text styles; each theme supplies one full set. */
sealed class AppTextStyles(
    val bold28spBlack: TextStyle,
    val boldInter28spBlack: TextStyle,
    val normal28spWhite: TextStyle,

    val bold25spBlack: TextStyle,

    val bold20spBlack: TextStyle,
    val semiBold20spBlack: TextStyle,
    val semiBold24spBlack: TextStyle,
    val semiBold20spWhite: TextStyle,
    val semiBold20spGreen2: TextStyle,

    val bold18spBlack: TextStyle,
    val bold18spGrey1: TextStyle,
    val semiBold18spBlack: TextStyle,
    val bold18spGreen2: TextStyle,
    val medium18spBlack: TextStyle,
    val medium18spRed: TextStyle,
    val medium18spWhite: TextStyle,

    val normal17spBlack: TextStyle,
    val normal17spWhite: TextStyle,

    val normal16spBlack: TextStyle,
    val normal16spRed: TextStyle,
    val normal16spWhite: TextStyle,
    val normal16spGrey1: TextStyle,
    val normal16spGrey27: TextStyle,
    val bold16spRed: TextStyle,
    val bold16spWhite: TextStyle,
    val semiBold16spWhite: TextStyle,
    val medium16spRed2: TextStyle,
    val medium16spGreen2: TextStyle,
    val medium16spGrey1: TextStyle,
    val medium16spGrey4: TextStyle,
    val medium16spGrey5: TextStyle,
    val medium16spGrey13: TextStyle,
    val medium16spBlack: TextStyle,
    val medium16spBlack2: TextStyle,
    val medium16spWhite: TextStyle,
    val boldInter16spWhite: TextStyle,
    val medium15spGrey1: TextStyle,

    val medium14spGreen: TextStyle,
    val medium14spGreen2: TextStyle,
    val medium14spOrange: TextStyle,
    val medium14spRed2: TextStyle,
    val medium14spRed5: TextStyle,
    val medium14spRed7: TextStyle,
    val medium14spBlack: TextStyle,
    val medium14spWhite: TextStyle,
    val medium14spGrey4: TextStyle,
    val medium14spGrey5: TextStyle,
    val medium14spGrey15: TextStyle,
    val medium14spGrey34: TextStyle,
    val medium14spGrey30: TextStyle,
    val medium14spBlack2: TextStyle,
    val normal14spGreen2: TextStyle,
    val normal14spGrey1: TextStyle,
    val normal14spGrey3: TextStyle,
    val normal14SpGrey8: TextStyle,
    val medium14SpGrey8: TextStyle,
    val normal14spWhite: TextStyle,
    val normal14spGrey5: TextStyle,
    val normal14spBlack: TextStyle,
    val normal14spGrey40: TextStyle,
    val semiBold14spRed2: TextStyle,
    val semiBold14spBlack: TextStyle,
    val semiBold14spGrey5: TextStyle,
    val semiBold14spGrey27: TextStyle,
    val semiBold14spWhite: TextStyle,
    val semiBold10spWhite: TextStyle,
    val semiBold14spRed7: TextStyle,
    val bold14spBlack: TextStyle,
    val extraBold14spGreen: TextStyle,
    val extraBold16spBlack: TextStyle,
    val extraBold20spBlack: TextStyle,
    val bold14spRed3: TextStyle,
    val semiBold14spGrey1: TextStyle,


    val medium13spBlack: TextStyle,
    val medium13spGreen: TextStyle,
    val medium13spGrey3: TextStyle,
    val medium13spGrey8: TextStyle,
    val medium13spOrange: TextStyle,
    val medium13spWhite: TextStyle,
    val medium13spBlack2: TextStyle,
    val normal13spBlack: TextStyle,
    val normal13spBlack3: TextStyle,
    val normal13spGrey1: TextStyle,
    val normal13spGrey3: TextStyle,
    val normal13spGrey27: TextStyle,
    val normal13spGrey35: TextStyle,
    val semiBold13spBlack: TextStyle,

    val medium12spBlack: TextStyle,
    val medium12spRed: TextStyle,
    val black12spGrey8: TextStyle,
    val medium12SpGrey2: TextStyle,
    val medium12spGrey5: TextStyle,
    val medium12spGrey13: TextStyle,
    val normal12spBlack: TextStyle,
    val normal12spGrey2: TextStyle,
    val normal12spGrey5: TextStyle,
    val normal12spGrey9: TextStyle,
    val normal12spGrey8: TextStyle,
    val normal12spGrey10: TextStyle,
    val normal12spGrey27: TextStyle,

    val medium10spBlack: TextStyle,
    val medium10spRed2: TextStyle,
    val medium10spGrey13: TextStyle,
    val normal10spGrey10: TextStyle,
    val normal10spRed: TextStyle,

    val semiBold16spBlack: TextStyle,
    val semiBold16spRed2: TextStyle,
    val semiBold16spBlack2: TextStyle,
    val semiBold16spGrey: TextStyle,
    val semiBold16spGrey1: TextStyle,
    val semiBold16spGrey4: TextStyle,


    val normal12spRedErrorText: TextStyle,
    val semiBold12spRedErrorText: TextStyle,
    val semiBold12spRed2: TextStyle,
    val semiBold12spWhite: TextStyle,
    val medium14spRedErrorText: TextStyle,
    val medium12spBlackHeight12sp: TextStyle,


    val medium14spBlackSemiboldUnderlined: TextStyle,

    val bold12spBlack: TextStyle,
    val semiBold12spBlack: TextStyle,
    val semiBold12spGreen: TextStyle,
    val semiBold12spGrey1: TextStyle,


    val medium24spWhite: TextStyle,
    val medium24spBlack: TextStyle,


    val bold12SpRed2: TextStyle,
    val medium16SpBlack: TextStyle,
    val normal14SpGrey26 : TextStyle,
    val normal14SpGrey27 : TextStyle,
    val bold16SpRed6: TextStyle,
    val bold16SpGreen: TextStyle,
    val bold16SpGreen2: TextStyle,
    val bold16spBlack: TextStyle,
    val bold24spBlue4: TextStyle,
    val medium20spBlack: TextStyle,
    val medium14spGrey8: TextStyle,
    val boldInter24spBlue4: TextStyle,
    val boldInter14spBlack: TextStyle,
    val extraBoldInter16spGreen: TextStyle,
) {
    // Dark theme set
    data object Dark : AppTextStyles(
        bold28spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 28.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        boldInter28spBlack = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 28.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        normal28spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 28.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        bold25spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 25.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 30.sp
        ),

        bold20spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        semiBold20spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        semiBold24spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        semiBold20spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),

        semiBold20spGreen2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.green2,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        bold18spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        bold18spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.grey1,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        semiBold18spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 18.sp,
            lineHeight = 24.sp
        ),

        bold18spGreen2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.green2,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium18spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium18spRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium18spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        normal17spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 17.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        normal17spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 17.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        normal16spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal16spRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.red,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal16spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal16spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey1,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        normal16spGrey27 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        bold16spRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        bold16spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        semiBold16spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red2,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium16spGreen2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green2,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey1,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spGrey4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey4,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spGrey5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey5,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spGrey13 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey13,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spBlack2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black2,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium16spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        boldInter16spWhite = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium15spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey1,
            fontSize = 15.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 23.sp
        ),

        medium14spGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium14spGreen2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium14spOrange = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.orange,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium14spRed5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red7,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium14spRed7 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red7,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spGrey4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey4,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        medium14spGrey5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            color = AppColors.Dark.grey5,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spGrey15 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            color = AppColors.Dark.grey15,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spGrey34 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey34,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spGrey30 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey30,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14spBlack2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal14spGreen2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.green2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal14spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey1,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal14spGrey3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey3,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal14SpGrey8 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey8,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium14SpGrey8 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey8,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal14spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal14spGrey5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey5,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal14spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        normal14spGrey40 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey40,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        semiBold14spRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.red2,
            fontSize = 14.sp,
            lineHeight = 24.sp
        ),

        semiBold14spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 16.sp
        ),

        semiBold14spGrey5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            color = AppColors.Dark.grey5,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        semiBold14spGrey27 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.grey27,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 22.sp
        ),

        semiBold14spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.white,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        semiBold10spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.white,
            fontSize = 10.sp
        ),

        semiBold14spRed7 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.red7,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        bold14spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 17.sp
        ),

        extraBold14spGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.green,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        extraBold16spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            lineHeight = 18.sp
        ),

        extraBold20spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            lineHeight = 18.sp
        ),

        bold14spRed3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red3,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 17.sp
        ),

        semiBold14spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.grey1,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        medium13spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        medium13spGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        medium13spGrey3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey3,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        medium13spGrey8 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey8,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        medium13spOrange = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.orange,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        medium13spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        medium13spBlack2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black2,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        normal13spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        normal13spBlack3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black3,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        normal13spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey1,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        normal13spGrey3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey3,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        normal13spGrey27 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        normal13spGrey35 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey35,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        semiBold13spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        medium12spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium12spRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.redError,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        black12spGrey8 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Black,
            color = AppColors.Dark.grey8,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 18.sp
        ),

        medium12SpGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey2,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 18.sp
        ),

        medium12spGrey5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey5,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium12spGrey13 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey13,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal12spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal12spGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey2,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal12spGrey5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey5,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal12spGrey9 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey9,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal12spGrey8 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey8,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        normal12spGrey10 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey10,
            fontSize = 12.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 12.sp,
        ),

        normal12spGrey27 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 12.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        medium10spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        medium10spRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red2,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        medium10spGrey13 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey13,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        normal10spGrey10 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey10,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        normal10spRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.red,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        semiBold16spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        semiBold16spRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.red2,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        semiBold16spBlack2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        semiBold16spGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey27,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        semiBold16spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey1,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        semiBold16spGrey4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey4,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        normal12spRedErrorText = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.redError,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 16.sp
        ),

        semiBold12spRedErrorText = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.redError,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        semiBold12spRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.red2,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        semiBold12spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.white,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        medium14spRedErrorText = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.redError,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        medium12spBlackHeight12sp = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 16.sp
        ),

        medium14spBlackSemiboldUnderlined = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        bold12spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        semiBold12spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        semiBold12spGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.green,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        semiBold12spGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.grey1,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        medium24spWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 23.sp
        ),

        medium24spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 23.sp
        ),

        bold12SpRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red2,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),

        medium16SpBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),

        normal14SpGrey26 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey28,
            fontSize = 14.sp,
            lineHeight = 20.sp
        ),

        normal14SpGrey27 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),

        bold16SpRed6 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red8,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),

        bold16SpGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.green,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),

        bold16SpGreen2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.green2,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),

        bold16spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        bold24spBlue4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.blue4,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 30.sp
        ),

        medium20spBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        medium14spGrey8 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey8,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        boldInter24spBlue4 = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.blue4,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 30.sp
        ),

        boldInter14spBlack = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 17.sp
        ),

        extraBoldInter16spGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.green,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),
    )

    // Light set: it fills the same properties as `Dark`, but its colors come from
    // `AppColors.Light`. Every argument is named, so listing color first does not affect which
    // property gets which value. The sizes, weights and spacings mostly match `Dark`, with two
    // exceptions. `semiBold14spBlack` adds `includeFontPadding = false` here only.
    // `bold16SpGreen2` uses a line height of 24sp here, where `Dark` uses 20sp. Kotlin builds a
    // data object once, on first access, so each style below and each `inter_bold` family is
    // created one time and then shared.
    data object Light : AppTextStyles(
        bold28spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 28.sp,
            lineHeight = 32.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        boldInter28spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 28.sp,
            lineHeight = 32.sp,
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        normal28spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 28.sp,
            lineHeight = 32.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        bold25spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 25.sp,
            lineHeight = 30.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        bold20spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold20spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold24spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 24.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold20spWhite = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
        ),

        semiBold20spGreen2 = TextStyle(
            color = AppColors.Light.green2,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        bold18spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 18.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        bold18spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 18.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold18spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
        ),

        bold18spGreen2 = TextStyle(
            color = AppColors.Light.green2,
            fontSize = 18.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        medium18spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium18spRed = TextStyle(
            color = AppColors.Light.red,
            fontSize = 18.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium18spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 18.sp,
            lineHeight = 32.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        normal17spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 17.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal17spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 17.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal16spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal16spRed = TextStyle(
            color = AppColors.Light.red,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal16spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal16spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal16spGrey27 = TextStyle(
            color = AppColors.Light.grey27,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        bold16spRed = TextStyle(
            color = AppColors.Light.red,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        bold16spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold16spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        medium16spRed2 = TextStyle(
            color = AppColors.Light.red2,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spGreen2 = TextStyle(
            color = AppColors.Light.green2,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spGrey4 = TextStyle(
            color = AppColors.Light.grey4,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spGrey5 = TextStyle(
            color = AppColors.Light.grey5,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spGrey13 = TextStyle(
            color = AppColors.Light.grey13,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spBlack2 = TextStyle(
            color = AppColors.Light.black2,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium16spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        boldInter16spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium15spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 15.sp,
            lineHeight = 23.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGreen = TextStyle(
            color = AppColors.Light.green,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGreen2 = TextStyle(
            color = AppColors.Light.green2,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spOrange = TextStyle(
            color = AppColors.Light.orange,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spRed2 = TextStyle(
            color = AppColors.Light.red2,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spRed5 = TextStyle(
            color = AppColors.Light.red7,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spRed7 = TextStyle(
            color = AppColors.Light.red7,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGrey4 = TextStyle(
            color = AppColors.Light.grey4,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGrey5 = TextStyle(
            color = AppColors.Light.grey5,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGrey15 = TextStyle(
            color = AppColors.Light.grey15,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGrey34 = TextStyle(
            color = AppColors.Light.grey34,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGrey30 = TextStyle(
            color = AppColors.Light.grey30,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spBlack2 = TextStyle(
            color = AppColors.Light.black2,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        normal14spGreen2 = TextStyle(
            color = AppColors.Light.green2,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal14spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal14spGrey3 = TextStyle(
            color = AppColors.Light.grey3,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal14SpGrey8 = TextStyle(
            color = AppColors.Light.grey8,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        medium14SpGrey8 = TextStyle(
            color = AppColors.Light.grey8,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        normal14spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal14spGrey5 = TextStyle(
            color = AppColors.Light.grey5,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal14spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal14spGrey40 = TextStyle(
            color = AppColors.Light.grey40,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        semiBold14spRed2 = TextStyle(
            color = AppColors.Light.red2,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
        ),

        semiBold14spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 14.sp,
            lineHeight = 16.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.03).sp,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),

        semiBold14spGrey5 = TextStyle(
            color = AppColors.Light.grey5,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            letterSpacing = (-0.05).sp,
        ),

        semiBold14spGrey27 = TextStyle(
            color = AppColors.Light.grey27,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            letterSpacing = (-0.05).sp,
        ),

        semiBold14spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            letterSpacing = (-0.05).sp,
        ),

        semiBold10spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 10.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
        ),

        semiBold14spRed7 = TextStyle(
            color = AppColors.Light.red7,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            letterSpacing = (-0.05).sp,
        ),

        bold14spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 14.sp,
            lineHeight = 17.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.03).sp,
        ),

        extraBold14spGreen = TextStyle(
            color = AppColors.Light.green,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = (-0.03).sp,
        ),

        extraBold16spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
        ),

        extraBold20spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 20.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
        ),

        bold14spRed3 = TextStyle(
            color = AppColors.Light.red3,
            fontSize = 14.sp,
            lineHeight = 17.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.03).sp,
        ),

        semiBold14spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.03).sp,
        ),

        medium13spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium13spGreen = TextStyle(
            color = AppColors.Light.green,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium13spGrey3 = TextStyle(
            color = AppColors.Light.grey3,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium13spGrey8 = TextStyle(
            color = AppColors.Light.grey8,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium13spOrange = TextStyle(
            color = AppColors.Light.orange,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium13spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium13spBlack2 = TextStyle(
            color = AppColors.Light.black2,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        normal13spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal13spBlack3 = TextStyle(
            color = AppColors.Light.black3,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal13spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal13spGrey3 = TextStyle(
            color = AppColors.Light.grey3,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal13spGrey27 = TextStyle(
            color = AppColors.Light.grey27,
            fontSize = 13.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal13spGrey35 = TextStyle(
            color = AppColors.Light.grey35,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        semiBold13spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.03).sp,
        ),

        medium12spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium12spRed = TextStyle(
            color = AppColors.Light.redError,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        black12spGrey8 = TextStyle(
            color = AppColors.Light.grey8,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Black,
            letterSpacing = (-0.05).sp,
        ),

        medium12SpGrey2 = TextStyle(
            color = AppColors.Light.grey2,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium12spGrey5 = TextStyle(
            color = AppColors.Light.grey5,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium12spGrey13 = TextStyle(
            color = AppColors.Light.grey13,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        normal12spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal12spGrey2 = TextStyle(
            color = AppColors.Light.grey2,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal12spGrey5 = TextStyle(
            color = AppColors.Light.grey5,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal12spGrey9 = TextStyle(
            color = AppColors.Light.grey9,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal12spGrey8 = TextStyle(
            color = AppColors.Light.grey8,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.05).sp,
        ),

        normal12spGrey10 = TextStyle(
            color = AppColors.Light.grey10,
            fontSize = 12.sp,
            lineHeight = 12.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal12spGrey27 = TextStyle(
            color = AppColors.Light.grey27,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        medium10spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 10.sp,
            lineHeight = 10.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium10spRed2 = TextStyle(
            color = AppColors.Light.red2,
            fontSize = 10.sp,
            lineHeight = 10.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        medium10spGrey13 = TextStyle(
            color = AppColors.Light.grey13,
            fontSize = 10.sp,
            lineHeight = 10.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        normal10spGrey10 = TextStyle(
            color = AppColors.Light.grey10,
            fontSize = 10.sp,
            lineHeight = 10.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        normal10spRed = TextStyle(
            color = AppColors.Light.red,
            fontSize = 10.sp,
            lineHeight = 10.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            letterSpacing = (-0.03).sp,
        ),

        semiBold16spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        semiBold16spRed2 = TextStyle(
            color = AppColors.Light.red2,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.03).sp,
        ),

        semiBold16spBlack2 = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            letterSpacing = (-0.03).sp,
        ),

        semiBold16spGrey = TextStyle(
            color = AppColors.Light.grey27,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        semiBold16spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        semiBold16spGrey4 = TextStyle(
            color = AppColors.Light.grey4,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.03).sp,
        ),

        normal12spRedErrorText = TextStyle(
            color = AppColors.Light.redError,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold12spRedErrorText = TextStyle(
            color = AppColors.Light.redError,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold12spRed2 = TextStyle(
            color = AppColors.Light.red2,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold12spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        medium14spRedErrorText = TextStyle(
            color = AppColors.Light.redError,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium12spBlackHeight12sp = TextStyle(
            color = AppColors.Light.black,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spBlackSemiboldUnderlined = TextStyle(
            color = AppColors.Light.black,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline,
            letterSpacing = (-0.05).sp,
        ),

        bold12spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold12spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold12spGreen = TextStyle(
            color = AppColors.Light.green,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        semiBold12spGrey1 = TextStyle(
            color = AppColors.Light.grey1,
            fontSize = 12.sp,
            lineHeight = 15.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (-0.05).sp,
        ),

        medium24spWhite = TextStyle(
            color = AppColors.Light.white,
            fontSize = 24.sp,
            lineHeight = 23.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium24spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 24.sp,
            lineHeight = 23.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        bold12SpRed2 = TextStyle(
            color = AppColors.Light.red2,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
        ),

        medium16SpBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
        ),

        normal14SpGrey26 = TextStyle(
            color = AppColors.Light.grey28,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
        ),

        normal14SpGrey27 = TextStyle(
            color = AppColors.Light.grey27,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
        ),

        bold16SpRed6 = TextStyle(
            color = AppColors.Light.red8,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
        ),

        bold16SpGreen = TextStyle(
            color = AppColors.Light.green,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
        ),

        bold16SpGreen2 = TextStyle(
            color = AppColors.Light.green2,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
        ),

        bold16spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        bold24spBlue4 = TextStyle(
            color = AppColors.Light.blue4,
            fontSize = 24.sp,
            lineHeight = 30.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        medium20spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 20.sp,
            lineHeight = 32.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        medium14spGrey8 = TextStyle(
            color = AppColors.Light.grey8,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.05).sp,
        ),

        boldInter24spBlue4 = TextStyle(
            color = AppColors.Light.blue4,
            fontSize = 24.sp,
            lineHeight = 30.sp,
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.05).sp,
        ),

        boldInter14spBlack = TextStyle(
            color = AppColors.Light.black,
            fontSize = 14.sp,
            lineHeight = 17.sp,
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            letterSpacing = (-0.03).sp,
        ),

        extraBoldInter16spGreen = TextStyle(
            color = AppColors.Light.green,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
        ),
    )
}
