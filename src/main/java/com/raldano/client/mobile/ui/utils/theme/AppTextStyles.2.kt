package com.raldano.client.mobile.ui.utils.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.raldano.client.mobile.R

abstract class AppTextStyles {
    data object Dark : AppTextStyles(
        headline1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 28.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        headline1Highlight = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 28.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        headline1Secondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 28.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        headline2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 25.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 30.sp
        ),

        headline3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        headline3Secondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        headline4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        headline4Green = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.green2,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text18Bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text18BoldSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.grey1,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text18BoldGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.green2,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text18Medium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text18MediumSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text18MediumSecondary2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 18.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        text17Regular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 17.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text17RegularSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 17.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text16Bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16BoldSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16SemiBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16Medium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16MediumSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black2,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16MediumGreen1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green2,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16MediumGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey1,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16MediumGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey4,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16MediumGreySubdued = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey5,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16MediumPlaceHolder = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey13,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16Regular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16RegularRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.red,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text16RegularSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        buttonLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        buttonLargeHighlight = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        buttonLargeSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red2,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text16RegularGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey1,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text16RegularGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text15Medium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey1,
            fontSize = 15.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 23.sp
        ),

        text14Medium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            color = AppColors.Dark.grey5,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            color = AppColors.Dark.grey15,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text14MediumGreenShort = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text14MediumGreenSubdued = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.orange,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text14MediumBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey4,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        text14MediumGreySubdued = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W500,
            color = AppColors.Dark.grey5,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumGreySubdued2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.grey27,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 22.sp
        ),

        text14MediumSecondary2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.white,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumSecondaryPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.white,
            fontSize = 10.sp
        ),

        text14MediumRedText = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.red7,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14Regular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey34,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularNonSpaced = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularSecondaryGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.green2,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey1,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularGreyDark = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey3,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.white,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularPlaceHolder = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text14RegularPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey5,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularPlaceHolderPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text14SemiBoldRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.red2,
            fontSize = 14.sp,
            lineHeight = 24.sp
        ),

        text14BoldBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 17.sp
        ),

        text14ExtraBoldGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.green,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text16ExtraBoldBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            lineHeight = 18.sp
        ),

        text20ExtraBoldBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            lineHeight = 18.sp
        ),

        text14BoldRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red3,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 17.sp
        ),

        text14SemiBoldPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.grey1,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text13MediumPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text13MediumGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.green,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13MediumGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey3,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13MediumGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey8,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13MediumOrange = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.orange,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13MediumSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text13MediumLine = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black2,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13Regular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13RegularThirdPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black3,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13RegularTextGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey35,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text13RegularSecondary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey1,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text13RegularSecondary2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey3,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text13RegularSecondary3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 20.sp
        ),

        text13SemiBold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 13.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text12Medium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),
        text12MediumDot = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.redError,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12MediumGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey5,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12MediumGrey3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey13,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12RegularGrey1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12RegularGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey2,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12RegularGrey3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey5,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12RegularGrey4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey9,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12RegularGrey5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey8,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text12RegularError = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.redError,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 16.sp
        ),

        text12Regular = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey10,
            fontSize = 12.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 12.sp,
        ),

        text12RegularGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 12.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 18.sp
        ),

        text10MediumBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        text10MediumRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red2,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        text10MediumGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey13,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        text10RegularGrey = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey10,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        text10RegularRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.red,
            fontSize = 10.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 10.sp
        ),

        text16Medium2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        text16SemiboldRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.red2,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        text16Semibold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.W600,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        text16MediumSecondary2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey27,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        text16MediumSecondary3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey1,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        text16MediumSecondary4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey4,
            fontSize = 16.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 24.sp
        ),

        text12MediumShort = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 16.sp
        ),

        text12Bold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text10SemiBoldGreen = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        text10SemiBoldRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.green,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        text10SemiBoldPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.grey1,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        text24MediumPrimary = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.white,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 23.sp
        ),

        text24MediumBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 23.sp
        ),

        text14MediumRed1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red7,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),


        text12BoldRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red2,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),

        text16MediumBlack = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),

        text16MediumLine = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),

        text13MediumSecondary2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey28,
            fontSize = 14.sp,
            lineHeight = 20.sp
        ),

        text14MediumSecondary3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey27,
            fontSize = 14.sp,
            lineHeight = 18.sp
        ),

        text16Semibold3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.red8,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),

        textSemibold4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.green,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),

        textSemibold5 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.green2,
            fontSize = 16.sp,
            lineHeight = 20.sp
        ),

        text12MediumSecondary1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey2,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 18.sp
        ),

        text12BoldSecondary1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Black,
            color = AppColors.Dark.grey8,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 18.sp
        ),

        text16Semibold2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 16.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 24.sp
        ),

        headline3Secondary1 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.blue4,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 30.sp
        ),

        text12SemiBoldError = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.redError,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        text12SemiBoldRed = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.red2,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        text12SemiBoldWhite = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.white,
            fontSize = 12.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 15.sp
        ),

        text14MediumRed2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.red7,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey8,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumGrey2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey8,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumGrey3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey30,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14RegularGrey3 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            color = AppColors.Dark.grey40,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text20Medium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.black,
            fontSize = 20.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 32.sp
        ),

        text14MediumGrey4 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.grey8,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        headline1Secondary1 = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.blue4,
            fontSize = 24.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 30.sp
        ),

        text14MediumShort = TextStyle(
            fontFamily = FontFamily(Font(R.font.inter_bold)),
            fontWeight = FontWeight.Bold,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.03).sp,
            lineHeight = 17.sp
        ),

        text14Medium2 = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            color = AppColors.Dark.redError,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text14MediumLink = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.Underline,
            color = AppColors.Dark.black,
            fontSize = 14.sp,
            letterSpacing = (-0.05).sp,
            lineHeight = 20.sp
        ),

        text18Semibold = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.SemiBold,
            color = AppColors.Dark.black,
            fontSize = 18.sp,
            lineHeight = 24.sp
        ),

        text16Extra = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.ExtraBold,
            color = AppColors.Dark.green,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),
    )

    /**
     * Light passes no arguments, so every slot takes the default declared by the AppTextStyles
     * constructor. None of Dark's fonts, colours or sizes apply here, and changing a Dark entry
     * never changes the matching Light style. As a data object, it prints as "Light", just as Dark
     * prints as "Dark", which keeps the two distinct in logs and comparisons.
     */
    data object Light : AppTextStyles()
}
