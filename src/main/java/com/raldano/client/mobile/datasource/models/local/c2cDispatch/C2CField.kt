/*
 * Names the send-a-parcel form fields that a check can flag, one enum per step. Because they sit
 * under one sealed type, a when over C2CField can be exhaustive.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

/**
 * A field of the send-a-parcel steps that validation can report, grouped by step.
 */
sealed interface C2CField {
    /**
     * The sender and recipient enums both hold FirstName, LastName, Email and PhoneNumber, and the
     * enum type tells them apart; only the recipient has DeliveryCysafen.
     */
    sealed interface C2CDeliveryField : C2CField {
        enum class C2CSenderField : C2CDeliveryField { FirstName, LastName, Email, PhoneNumber }
        enum class C2CRecipientField : C2CDeliveryField { FirstName, LastName, Email, PhoneNumber, DeliveryCysafen }
    }

    enum class C2CDispatchField : C2CField { SelectedPackage, CashOnDeliveryAmount, Iban, InsuredAmount }

    enum class C2CBillingField : C2CField {
        IndividualFirstName, IndividualLastName, IndividualIdentifier, IndividualAddress, IndividualAddressCity,
        IndividualAddressCounty, BusinessName, BusinessIdentifier, BusinessRegNo, BusinessAddress,
        BusinessAddressCity, BusinessAddressCounty
    }

    enum class C2CSummaryField : C2CField { TermsAndConditions }
}
