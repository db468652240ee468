/*
 * Lists custom parameter keys attached to Firebase events, each constant giving the exact key
 * string sent. As FirebaseParamKey values they share one type with FirebaseStandardParamKey.
 */
package com.raldano.client.mobile.tools.analytics.firebase

import kotlinx.parcelize.Parcelize

@Parcelize
enum class FirebaseCustomParamKey(
    val keyName: String
) : FirebaseParamKey {
    LOCATION(keyName = "location"),
    /**
     * NAME and CYSAFEN_NAME both send "name". AMOUNT sends "value", the same string as
     * FirebaseStandardParamKey.VALUE. Firebase therefore sees each pair as one parameter and
     * cannot tell which constant set it.
     */
    NAME(keyName = "name"),
    USER_TYPE(keyName = "usertype"),
    /**
     * DAY_COUNT's key string is "date", not a name derived from the constant.
     */
    DAY_COUNT(keyName = "date"),
    CARD_STATE(keyName = "card_state"),
    USER_ID(keyName = "user_id"),
    DURATION(keyName = "duration"),
    PLATFORM(keyName = "platform"),
    CYSAFEN_NAME(keyName = "name"),
    LANGUAGE(keyName = "language"),
    METHOD(keyName = "method"),
    C2C_SERVICE_TYPE(keyName = "servicetype"),
    ACTION_TYPE(keyName = "actionType"),
    ELEMENT_POSITION(keyName = "elementPosition"),
    CARD_STATUS(keyName = "cardStatus"),
    PRICE(keyName = "price"),
    COURIER_ID(keyName = "courierId"),
    PAYMENT_TYPE(keyName = "paymentType"),
    AMOUNT(keyName = "value"),
    SERVICE(keyName = "service"),
    LOCKER_ID(keyName = "lockerId"),
    REASON(keyName = "reason")
}
