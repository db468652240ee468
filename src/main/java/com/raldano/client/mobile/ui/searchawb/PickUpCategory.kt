/*
 * Two pick-up kinds, PUDO and LOCKER, as enum constants.
 */
package com.raldano.client.mobile.ui.searchawb

enum class PickUpCategory { PUDO, LOCKER }
