package app.homepage

import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

/** A card's action in the home list: the AWB's id, the card's details and its index in its section. */
typealias AwbIdAction = (Long, AwbCardModel.Details, Int) -> Unit
