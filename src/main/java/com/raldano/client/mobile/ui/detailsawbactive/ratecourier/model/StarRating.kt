package com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model

/** The courier's rating; [intValue] is the number of stars sent, NONE until a star is chosen. */
enum class StarRating(val intValue: Int) {
    NONE(0),
    ONE_STAR(1),
    TWO_STARS(2),
    THREE_STARS(3),
    FOUR_STARS(4),
    FIVE_STARS(5),
}
