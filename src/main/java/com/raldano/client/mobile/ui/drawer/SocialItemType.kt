package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.tools.SamedayLinks

/**
 * The drawer's social pages: the page address, the app that opens it when installed, and the
 * app's own page link where one is known (null: the app is given [url]).
 */
enum class SocialItemType(val url: String, val appPackageName: String, val pageId: String? = null) {
    Instagram(SamedayLinks.IG_SAMEDAY, "com.instagram.android"),
    Facebook(SamedayLinks.FB_SAMEDAY, "com.facebook.katana"),
    TikTok(SamedayLinks.TIK_TOK_SAMEDAY, "com.zhiliaoapp.musically"),
}
