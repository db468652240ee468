/*
 * Holds compile-time strings for external navigation. Site pages are derived from one base URL;
 * the others are social profiles, a CDN host, the deeplink scheme name, an external parcels page,
 * a support address and tutorial pages.
 */
package com.raldano.client.mobile.tools

object SamedayLinks {

    //Companies and external links
    const val DOMAIN_SAMEDAY = "courier.example"
    /**
     * The base ends in a slash, so the page paths below are appended without one. Changing
     * DOMAIN_SAMEDAY moves all of them.
     */
    const val SAMEDAY_URL = "https://$DOMAIN_SAMEDAY/"
    const val T_C_SAMEDAY = "${SAMEDAY_URL}termeni-si-conditii-mobile-app/"
    const val C_P_SAMEDAY = "${SAMEDAY_URL}conditii-si-politici/"
    const val PRIVACY_SAMEDAY = "${SAMEDAY_URL}politica-de-confidentialitate-mobile-app/"
    /**
     * The nested template inserts a literal segment, giving the same base + segment +
     * "/mobile-app/" form as the other pages.
     */
    const val FAQ_SAMEDAY = "$SAMEDAY_URL${"intrebari-frecvente"}/mobile-app/"
    /**
     * Unlike the other site pages, this one carries a query parameter that selects the English
     * page.
     */
    const val FAQ_EN_SAMEDAY = "${SAMEDAY_URL}frequent-questions/mobile-app/?lang=en"

    const val TIK_TOK_SAMEDAY = "https://www.tiktok.com/@examplecourier"
    const val IG_SAMEDAY = "https://www.instagram.com/examplecourier/"
    const val FB_SAMEDAY = "https://www.facebook.com/ExampleCourier/"

    /**
     * A bare host name with no scheme or path, unlike the other URL constants.
     */
    const val ONE_TRUST_DOMAIN_URL = "cdn.cookielaw.org"

    /**
     * A bare scheme name with no "://" suffix.
     */
    const val SCHEMA_SAMEDAY = "sameday"

    /**
     * The UTM query parameters tag traffic from this link as coming from the app.
     */
    const val ALLPACKA_URL =
        "https://parcels.example/international-parcel-delivery?utm_source=app&utm_medium=app&utm_campaign=intl_parcels"

    const val SAMEDAY_SUPPORT_EMAIL_ADDRESS = "support@courier.example"

    //Tutorials
    const val HOW_TO_SEND_PARCEL_H2H =
        "https://cdn.courier.example/trimite-colete/prod/pregatire-colet-nextday.html"
    const val HOW_TO_SEND_PARCEL_L2L =
        "https://cdn.courier.example/trimite-colete/prod/pregatire-colet-cysafen.html"

    const val IBAN_INFO_LINK: String = ""
}
