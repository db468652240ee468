package com.raldano.client.mobile.datasource.models.local.c2c

/**
 * Two entries only, so an exhaustive when must cover both.
 */
enum class DropOffLocationType {
    Cysafen,
    Home
}
