package com.raldano.client.mobile.datasource.models.local.enums

/**
 * Why the address screen opens: the first three add an address, the last two redirect a parcel.
 */
enum class ToAddressNavIntention {
    /**
     * Add address to user account from drawer.
     */
    ADD_ADDRESS_TO_ACCOUNT_FROM_DRAWER,

    /**
     * Add address to user account from home screen.
     */
    ADD_ADDRESS_TO_ACCOUNT_FROM_HOME,


    /**
     * Add sender address for C2C
     */
    ADD_ADDRESS_FOR_SENDER_C2C,

    /**
     * Redirect to a home delivery address
     */
    REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY,

    /**
     * Redirect to another address because the parcel
     * is unfit for the locker
     */
    REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER
}
