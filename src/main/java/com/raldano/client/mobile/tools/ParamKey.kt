/*
 * Maps key constants to keyName strings. NAME and CYSAFEN_NAME both send "name", and DAY_COUNT
 * sends "date".
 */
package com.raldano.client.mobile.tools

enum class ParamKey(val keyName: String) {
  LOCATION("location"),
  NAME("name"),
  USER_TYPE("usertype"),
  DAY_COUNT("date"),
  CARD_STATE("card_state"),
  USER_ID("user_id"),
  DURATION("duration"),
  PLATFORM("platform"),
  CYSAFEN_NAME("name"),
  LANGUAGE("language"),
  METHOD("method")
}
