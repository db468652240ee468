/*
 * Adapts the home screen's AwbIdAction and copy callbacks to the untyped lambdas taken by
 * ContentItemsIndexed3, InPickUpPointItemContent, InDeliveryItemContent and ContentItemsIndexed12.
 * Each function then calls the returned content with this LazyItemScope and the index. The lambdas
 * cast their arguments back: ids to Long, details to AwbCardModel.Details, positions to Int. A
 * value of another type therefore fails with ClassCastException only when the click happens. Every
 * AwbIdAction is called as id, details, position.
 */
package com.raldano.client.mobile.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.homepage.AwbIdAction
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

/*
 * The home list's cards, one per index of their section: each hands the card's clicks to the
 * home's callbacks with the card's details and index.
 */

@Composable
internal fun LazyItemScope.C2cAwbItem(
    items: List<AwbCardModel<AwbCardModel.Details.C2C>>,
    index: Int,
    onCardClick: AwbIdAction,
    onCopyClick: (String, AwbCardModel.Details, Int) -> Unit,
    onPayClick: AwbIdAction,
) = ContentItemsIndexed3(
    items,
    { id, details, position -> onCardClick(id as Long, details as AwbCardModel.Details, position as Int) },
    { model, position, number -> onCopyClick(number as String, (model as AwbCardModel<*>).details, position as Int) },
    { model, position, id -> onPayClick(id as Long, (model as AwbCardModel<*>).details, position as Int) },
)(this, index)

/**
 * Unlike the C2C item, the card and extend lambdas here receive the position first and the id
 * second. Model and position arrive typed, so only the id, the number and the details are cast.
 */
@Composable
internal fun LazyItemScope.PickUpAwbItem(
    items: List<AwbCardModel<AwbCardModel.Details.InPickUpPoint>>,
    index: Int,
    onCardClick: AwbIdAction,
    onCopyClick: (String, AwbCardModel.Details, Int) -> Unit,
    onPayClick: AwbIdAction,
    onExtendClick: AwbIdAction,
    onTimerFinished: (Long) -> Unit,
) = InPickUpPointItemContent(
    items,
    { position, id, details -> onCardClick(id as Long, details as AwbCardModel.Details, position) },
    { model, position, number -> onCopyClick(number as String, model.details, position) },
    { model, position, id -> onPayClick(id as Long, model.details, position) },
    { position, id, details -> onExtendClick(id as Long, details as AwbCardModel.Details, position) },
    { id -> onTimerFinished(id as Long) },
)(this, index)

/**
 * The argument order matches the pickup item. The delivery-options and pay lambdas both take
 * model, position and id.
 */
@Composable
internal fun LazyItemScope.DeliveryAwbItem(
    items: List<AwbCardModel<AwbCardModel.Details.InDelivery>>,
    index: Int,
    onCardClick: AwbIdAction,
    onCopyClick: (String, AwbCardModel.Details, Int) -> Unit,
    onDeliveryOptionsClick: AwbIdAction,
    onPayClick: AwbIdAction,
) = InDeliveryItemContent(
    items,
    { position, id, details -> onCardClick(id as Long, details as AwbCardModel.Details, position) },
    { model, position, number -> onCopyClick(number as String, model.details, position) },
    { model, position, id -> onDeliveryOptionsClick(id as Long, model.details, position) },
    { model, position, id -> onPayClick(id as Long, model.details, position) },
)(this, index)

/**
 * The redirect lambda gets only an id, so it takes the details from items[index], the card this
 * item was composed for. The add-address lambda drops its second argument and reports only the id.
 */
@Composable
internal fun LazyItemScope.ActiveAwbItem(
    items: List<AwbCardModel<AwbCardModel.Details.Active>>,
    index: Int,
    onCardClick: AwbIdAction,
    onCopyClick: (String, AwbCardModel.Details, Int) -> Unit,
    onRedirectClick: (Long, AwbCardModel.Details.Active) -> Unit,
    onAddDeliveryAddressClick: (Long) -> Unit,
) = ContentItemsIndexed12(
    items,
    { id, details, position -> onCardClick(id as Long, details as AwbCardModel.Details, position as Int) },
    { model, position, number -> onCopyClick(number as String, (model as AwbCardModel<*>).details, position as Int) },
    { id -> onRedirectClick(id as Long, items[index].details) },
    { id, _ -> onAddDeliveryAddressClick(id as Long) },
)(this, index)
