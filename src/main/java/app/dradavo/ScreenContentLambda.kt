/*
 * Packs the arguments of many different composables into seven untyped slots plus one int, so that
 * a single class can act as the (Composer, changed) callback for all of them. Most constructors
 * fix screenId and spread their parameters across the slots in an order of their own, while two
 * generic constructors take the id as a parameter. invoke switches on screenId, casts the slots
 * back in the order that branch expects, and calls the matching composable with the stored flags.
 * The write order in a constructor and the read order in its branch must agree, because a mismatch
 * only surfaces when invoke runs, as a ClassCastException or as a callback passed in the wrong
 * position. Branch 6 builds its details block itself instead of delegating.
 */
package app.dradavo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.PackageDetails
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import com.raldano.client.mobile.ui.autoextend.editServiceConfigurationContent
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbUiState
import com.raldano.client.mobile.ui.garbefen.active.nonPublicDetails
import com.raldano.client.mobile.ui.garbefen.c2c.DeliveryDetailsItem
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfive.ExpeditionDetailsContainer
import com.raldano.client.mobile.ui.c2c.stepthree.DeliveryDetails
import com.raldano.client.mobile.ui.c2c.stepthree.RecipientAddressModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.c2c.steptwo.lockerContent
import com.raldano.client.mobile.ui.history.HistoryContent
import com.raldano.client.mobile.ui.history.HistoryUiState
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.InPickUpPointCard
import com.raldano.client.mobile.ui.myaccount.AccountForm
import com.raldano.client.mobile.ui.myaccount.MyAccountUiState
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenUiState
import com.raldano.client.mobile.ui.oohes.dradavo.ScreenContent
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsUiState
import com.raldano.client.mobile.ui.oohes.mypickuppoints.PickupPointsContent
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressUiState
import com.raldano.client.mobile.ui.redirect.toaddress.content
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import com.raldano.client.mobile.ui.settings.SettingsSelectableOptions

import keys.KeyHashes
import nodes.NodeSetters
import styling.ModifierStyles

/**
 * Shared (composer, changed) lambda for several composables; [screenId] selects which one runs.
 */
class ScreenContentLambda : Function2<Any?, Any?, Unit> {
    /**
     * Ids 0, 2, 5 and 12 have no typed constructor here, so they are set only through the two
     * constructors that take an id. Any id outside 0 to 12, including the 13 set for the account
     * form, falls to the else branch of invoke.
     */
    @JvmField val screenId: Int
    /**
     * The seven slots are named by rank, not by meaning, and what each holds depends on the
     * constructor. The declaration order of the fields does not follow the rank either, since
     * secondaryArg is declared last.
     */
    @JvmField val primaryArg: Any?
    @JvmField val tertiaryArg: Any?
    @JvmField val quaternaryArg: Any?
    @JvmField val fifthArg: Any?
    @JvmField val sixthArg: Any?
    @JvmField val seventhArg: Any?
    @JvmField val secondaryArg: Any?
    @JvmField val changedFlags: Int

    /**
     * Id 7 puts onClick into secondaryArg while the prices and models fill the later slots. Branch
     * 7 reads secondaryArg last, so onClick lands as the final argument of
     * ExpeditionDetailsContainer.
     */
    constructor(modifier: Modifier, deliveryType: DeliveryType, packageDetails: PackageDetails, firstPrice: Double?,
          priceModel: PriceComponentModel, secondPrice: Double?, onClick: () -> Unit, changed: Int) {
        screenId = 7
        primaryArg = modifier
        tertiaryArg = deliveryType
        quaternaryArg = packageDetails
        fifthArg = firstPrice
        sixthArg = priceModel
        seventhArg = secondPrice
        secondaryArg = onClick
        changedFlags = changed
    }

    /**
     * Id 9 puts the two two-argument actions in quaternaryArg and sixthArg, with onChange between
     * them in fifthArg. Branch 9 reads them back as quaternary, sixth, fifth to restore the
     * parameter order of DeliveryDetails.
     */
    constructor(modifier: Modifier, address: RecipientAddressModel, onClick: () -> Unit, firstAction: (Any?, Any?) -> Unit,
          secondAction: (Any?, Any?) -> Unit, onChange: (Any?) -> Unit, scrollCoordinator: C2CScrollCoordinator, changed: Int) {
        screenId = 9
        primaryArg = modifier
        tertiaryArg = address
        secondaryArg = onClick
        quaternaryArg = firstAction
        sixthArg = secondAction
        fifthArg = onChange
        seventhArg = scrollCoordinator
        changedFlags = changed
    }

    /**
     * Id 3 puts the settings state in quaternaryArg and the options list in seventhArg. Branch 3
     * casts seventhArg to List<*>, so the element types are not checked when the list is read
     * back.
     */
    constructor(modifier: Modifier, state: SettingsScreenUiState, options: List<*>, onSelect: (Any?) -> Unit,
          onClick: () -> Unit, onChange: (Any?) -> Unit, onBack: () -> Unit, changed: Int) {
        screenId = 3
        primaryArg = modifier
        quaternaryArg = state
        seventhArg = options
        fifthArg = onSelect
        secondaryArg = onClick
        sixthArg = onChange
        tertiaryArg = onBack
        changedFlags = changed
    }

    /**
     * Id 4 has the state as its only non-function value, and the six callbacks fill slots two to
     * seven. Branch 4 reads them back as fifth, sixth, secondary, seventh, tertiary, quaternary,
     * which is this constructor's parameter order.
     */
    constructor(state: SolleVexUiState, firstChange: (Any?) -> Unit, secondChange: (Any?) -> Unit,
          onClick: () -> Unit, thirdChange: (Any?) -> Unit, onBack: () -> Unit, fourthChange: (Any?) -> Unit, changed: Int) {
        screenId = 4
        primaryArg = state
        fifthArg = firstChange
        sixthArg = secondChange
        secondaryArg = onClick
        seventhArg = thirdChange
        tertiaryArg = onBack
        quaternaryArg = fourthChange
        changedFlags = changed
    }

    /**
     * Id 10 stores both the scroll coordinator and the LazyListState by reference, so the locker
     * content invoked later works on the same objects the caller holds.
     */
    constructor(state: C2CStepTwoUIState, modifier: Modifier, firstAction: (Any?, Any?) -> Unit, onClick: () -> Unit,
          secondAction: (Any?, Any?) -> Unit, scrollCoordinator: C2CScrollCoordinator, listState: LazyListState, changed: Int) {
        screenId = 10
        primaryArg = state
        tertiaryArg = modifier
        quaternaryArg = firstAction
        secondaryArg = onClick
        fifthArg = secondAction
        sixthArg = scrollCoordinator
        seventhArg = listState
        changedFlags = changed
    }

    /**
     * Id 8 keeps the list state in sixthArg and the two-argument onAction in seventhArg. Branch 8
     * reads sixthArg second, right after the state, to match the parameter order of
     * HistoryContent.
     */
    constructor(state: HistoryUiState, listState: LazyListState, onClick: () -> Unit, onAction: (Any?, Any?) -> Unit,
          onChange: (Any?) -> Unit, onBack: () -> Unit, onRefresh: () -> Unit, changed: Int) {
        screenId = 8
        primaryArg = state
        sixthArg = listState
        secondaryArg = onClick
        seventhArg = onAction
        fifthArg = onChange
        tertiaryArg = onBack
        quaternaryArg = onRefresh
        changedFlags = changed
    }

    /**
     * Id 11 stores the card model as primary and places the modifier in tertiaryArg, between the
     * callbacks.
     */
    constructor(card: AwbCardModel, firstAction: (Any?, Any?) -> Unit, firstChange: (Any?) -> Unit, modifier: Modifier,
          secondChange: (Any?) -> Unit, secondAction: (Any?, Any?) -> Unit, thirdChange: (Any?) -> Unit, changed: Int) {
        screenId = 11
        primaryArg = card
        secondaryArg = firstAction
        fifthArg = firstChange
        tertiaryArg = modifier
        sixthArg = secondChange
        quaternaryArg = secondAction
        seventhArg = thirdChange
        changedFlags = changed
    }

    /**
     * Id 13 has no case of its own in invoke. It reaches AccountForm through the else branch,
     * which reads the modifier from fifthArg.
     */
    constructor(state: MyAccountUiState, modifier: Modifier, firstAction: (Any?, Any?) -> Unit,
          secondAction: (Any?, Any?) -> Unit, onClick: () -> Unit, onBack: () -> Unit, onLogout: () -> Unit, changed: Int) {
        screenId = 13
        primaryArg = state
        fifthArg = modifier
        sixthArg = firstAction
        seventhArg = secondAction
        secondaryArg = onClick
        tertiaryArg = onBack
        quaternaryArg = onLogout
        changedFlags = changed
    }

    /**
     * Id 1 puts the modifier last, into seventhArg, yet branch 1 passes it second, right after the
     * state, as PickupPointsContent expects.
     */
    constructor(state: MyPickupPointsUiState, modifier: Modifier, firstChange: (Any?) -> Unit,
          secondChange: (Any?) -> Unit, onClick: () -> Unit, onBack: () -> Unit, onAdd: () -> Unit, changed: Int) {
        screenId = 1
        primaryArg = state
        seventhArg = modifier
        fifthArg = firstChange
        sixthArg = secondChange
        secondaryArg = onClick
        tertiaryArg = onBack
        quaternaryArg = onAdd
        changedFlags = changed
    }

    /**
     * Stores every slot in positional order under a caller-chosen id, so the slot types are only
     * checked when the branch for that id casts them. Branch 2 reads the seven values as a state
     * followed by six no-argument callbacks in this order. Branch 12 expects a
     * ComposableLambdaImpl first, followed by six values it forwards unchanged.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?, seventh: Any?,
          changed: Int, id: Int) {
        screenId = id
        primaryArg = first
        secondaryArg = second
        tertiaryArg = third
        quaternaryArg = fourth
        fifthArg = fifth
        sixthArg = sixth
        seventhArg = seventh
        changedFlags = changed
    }

    /**
     * Writes the callbacks into the slot layout that branches 0 and 5 read: two no-argument
     * actions in secondary and tertiary, a one-argument change in fifthArg, the third action in
     * quaternaryArg and the second change in sixthArg. lastAction is typed only as Function<*>,
     * which covers both readers, because branch 0 casts seventhArg to a one-argument function and
     * branch 5 casts it to a no-argument one.
     */
    constructor(first: Any?, firstAction: () -> Unit, secondAction: () -> Unit, firstChange: (Any?) -> Unit,
          thirdAction: () -> Unit, secondChange: (Any?) -> Unit, lastAction: Function<*>, changed: Int, id: Int) {
        screenId = id
        primaryArg = first
        secondaryArg = firstAction
        tertiaryArg = secondAction
        fifthArg = firstChange
        quaternaryArg = thirdAction
        sixthArg = secondChange
        seventhArg = lastAction
        changedFlags = changed
    }

    /**
     * Id 6 takes no changed value. changedFlags holds the string resource of the extra label, and
     * branch 6 uses the composer's changed argument for its skip check instead.
     */
    constructor(title: String, value: String, titleTag: TestingTag, valueTag: TestingTag, extraValue: String?,
          extraLabelTag: TestingTag, extraLabelRes: Int, extraValueTag: TestingTag) {
        screenId = 6
        primaryArg = title
        secondaryArg = value
        tertiaryArg = titleTag
        quaternaryArg = valueTag
        fifthArg = extraValue
        sixthArg = extraLabelTag
        changedFlags = extraLabelRes
        seventhArg = extraValueTag
    }

    /**
     * invoke receives the composer and the changed int as Any?, and each branch casts them, so a
     * call with other types fails with ClassCastException before any composable runs. The
     * unchecked casts to function types cannot verify parameter types after erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (screenId) {
            // Branch 0 reads fifthArg before quaternaryArg, which is the same interleaving the
            // second generic constructor writes.
            0 -> {
                val composer = composerArg as Composer
                // The caller's changed value is only type-checked here. The composable receives
                // flags derived from the stored changedFlags instead.
                changedArg as Int
                // Bit 0 is forced on before updateChangedFlags. Stored flags of 6, for example,
                // become 6 or 1 = 7, and 7 is what goes into updateChangedFlags. Every delegating
                // branch except 12 follows this pattern.
                ScreenContent(
                    primaryArg as DradaVoScreenUiState,
                    secondaryArg as () -> Unit,
                    tertiaryArg as () -> Unit,
                    fifthArg as (Any?) -> Unit,
                    quaternaryArg as () -> Unit,
                    sixthArg as (Any?) -> Unit,
                    seventhArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 1 passes seventhArg as the modifier in second position, and the callbacks
            // follow in fifth, sixth, secondary, tertiary, quaternary order.
            1 -> {
                val composer = composerArg as Composer
                changedArg as Int
                PickupPointsContent(
                    primaryArg as MyPickupPointsUiState,
                    seventhArg as Modifier,
                    fifthArg as (Any?) -> Unit,
                    sixthArg as (Any?) -> Unit,
                    secondaryArg as () -> Unit,
                    tertiaryArg as () -> Unit,
                    quaternaryArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 2 casts all six remaining slots to no-argument callbacks in slot order. Its
            // values must therefore come from the positional constructor or from one laid out the
            // same way.
            2 -> {
                val composer = composerArg as Composer
                changedArg as Int
                content(
                    primaryArg as RedirectToAddressUiState,
                    secondaryArg as () -> Unit,
                    tertiaryArg as () -> Unit,
                    quaternaryArg as () -> Unit,
                    fifthArg as () -> Unit,
                    sixthArg as () -> Unit,
                    seventhArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 3 starts with the modifier in primaryArg and reads the state from
            // quaternaryArg, unlike the branches where the state is primary.
            3 -> {
                val composer = composerArg as Composer
                changedArg as Int
                SettingsSelectableOptions(
                    primaryArg as Modifier,
                    quaternaryArg as SettingsScreenUiState,
                    seventhArg as List<*>,
                    fifthArg as (Any?) -> Unit,
                    secondaryArg as () -> Unit,
                    sixthArg as (Any?) -> Unit,
                    tertiaryArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 4 passes no modifier: the state is followed only by callbacks.
            4 -> {
                val composer = composerArg as Composer
                changedArg as Int
                editServiceConfigurationContent(
                    primaryArg as SolleVexUiState,
                    fifthArg as (Any?) -> Unit,
                    sixthArg as (Any?) -> Unit,
                    secondaryArg as () -> Unit,
                    seventhArg as (Any?) -> Unit,
                    tertiaryArg as () -> Unit,
                    quaternaryArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 5 matches the slot layout of branch 0, except that seventhArg is cast to a
            // no-argument function.
            5 -> {
                val composer = composerArg as Composer
                changedArg as Int
                nonPublicDetails(
                    primaryArg as DetailsActiveAwbUiState,
                    secondaryArg as () -> Unit,
                    tertiaryArg as () -> Unit,
                    fifthArg as (Any?) -> Unit,
                    quaternaryArg as () -> Unit,
                    sixthArg as (Any?) -> Unit,
                    seventhArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 6 emits its content directly: first a title and value item, then, only when
            // extraValue is non-null, a row holding a label and the extra value.
            6 -> {
                val title = primaryArg as String
                val value = secondaryArg as String
                val titleTag = tertiaryArg as TestingTag
                val valueTag = quaternaryArg as TestingTag
                // Only extraValue may be null. Each of the other casts throws if its slot holds
                // null.
                val extraValue = fifthArg as String?
                val extraLabelTag = sixthArg as TestingTag
                val extraValueTag = seventhArg as TestingTag
                val composer = composerArg as Composer
                // Unlike the delegating branches, this one uses the changed argument the composer
                // passed, because changedFlags holds a resource id in this form.
                val changed = changedArg as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2 (false), while changed = 3 gives 3
                // (true). Bit 0 is passed separately as changed and 1, so 6 passes 0 and 3 passes
                // 1. When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Tracing is started and ended under the same isTraceInProgress check, which
                    // keeps the start and end events paired.
                    if (isTraceInProgress()) {
                        traceEventStart(-58667483, changed, -1,
                            "com.raldano.client.mobile.ui.garbefen.c2c.DeliveryDetailsElement.<anonymous> (DetailsAwbC2CScreen.kt:666)")
                    }
                    // The title and value item is emitted on every executed pass, before the
                    // optional extra row and independent of it.
                    DeliveryDetailsItem(null, title, value, titleTag, valueTag, composer, 0, 1)
                    if (extraValue != null) {
                        // The two paths open replace groups with different keys. Both close
                        // through the single endReplaceGroup after the if, so the group structure
                        // stays balanced whichever path runs.
                        composer.startReplaceGroup(289017978)
                        val companion = Modifier
                        // The same 8 is used both as the top padding in dp and as the first
                        // argument of roundedBackground.
                        val spacing = 8f
                        // Top padding and full width are applied first and passed into
                        // roundedBackground along with the theme's grey11 colour. The 16 dp of
                        // padding is then applied to the result.
                        val modifier = ModifierStyles.roundedBackground(
                            spacing,
                            companion.padding(top = spacing.dp).fillMaxWidth(),
                            composer.consume(LocalTheme).colors.grey11
                        ).padding(16.dp)
                        // The row places its children with Arrangement.SpaceBetween and top
                        // alignment, so the label sits at the start and the extra value at the end
                        // of the full-width row.
                        val policy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                        // The composite key hash, the current composition locals and the
                        // materialized modifier are all read before the node is started, and are
                        // applied to it afterwards.
                        val keyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = materializeModifier(composer, modifier)
                        val nodeCompanion = ComposeUiNode
                        val constructor = nodeCompanion.Constructor
                        // A null applier is routed to invalidApplier before any node is started.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        // startReusableNode and endNode bracket this layout node, and the two Text
                        // calls between them become its children.
                        composer.startReusableNode()
                        // Inserting holds on the first composition at this position, so the node
                        // is created then and reused on later passes.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The updater writes properties onto whichever node was just created or
                        // reused.
                        val updater = Updater<ComposeUiNode>(composer)
                        // setMeasurePolicyAndLocals receives the row policy and the
                        // composition-local map. Its result is handed to applyKeyHash as the
                        // setter for the key hash.
                        val setKeyHash = NodeSetters.setMeasurePolicyAndLocals(nodeCompanion, composer, policy, composer,
                            localMap)
                        // The key hash is written only on insert or when the remembered value
                        // differs from the current hash, so an unchanged position does not rewrite
                        // it on each pass.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            KeyHashes.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        // The materialized modifier is set after the policy and the key hash, as
                        // the last property before the children are emitted.
                        updater.set(materialized, nodeCompanion.SetModifier)
                        // In this form the int argument holds the label's string resource.
                        Text(stringResource(changedFlags, composer, 0), companion.testTag(extraLabelTag),
                            Color.Unspecified, TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null, null,
                            TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null,
                            composer.consume(LocalTheme).textStyles.normal13spGrey3, composer, 0, 0, 65532)
                        // extraValue is non-null in this branch. Both Texts take their styles from
                        // LocalTheme and are tagged for tests with the tags from the constructor.
                        Text(extraValue, companion.testTag(extraValueTag), Color.Unspecified, TextUnit.Unspecified,
                            null, null, null, TextUnit.Unspecified, null, null, TextUnit.Unspecified, TextOverflow.Clip,
                            false, 0, 0, null, composer.consume(LocalTheme).textStyles.medium13spBlack2, composer, 0, 0,
                            65532)
                        // endNode closes the row node before the replace group ends, which keeps
                        // the node nested inside the group.
                        composer.endNode()
                    } else {
                        // With no extra value, an empty group with its own key is opened, so the
                        // endReplaceGroup below has a group to close.
                        composer.startReplaceGroup(262071197)
                    }
                    // Closes whichever replace group the if opened.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when shouldExecute allows the body to be skipped, in which case the
                    // composer keeps the content previously emitted in this group.
                    composer.skipToGroupEnd()
                }
            }
            // Branch 7 reads the two prices as Double?, so null prices pass through, while the
            // other casts need non-null values.
            7 -> {
                val composer = composerArg as Composer
                changedArg as Int
                ExpeditionDetailsContainer(
                    primaryArg as Modifier,
                    tertiaryArg as DeliveryType,
                    quaternaryArg as PackageDetails,
                    fifthArg as Double?,
                    sixthArg as PriceComponentModel,
                    seventhArg as Double?,
                    secondaryArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 8 passes the LazyListState second, taking it from sixthArg.
            8 -> {
                val composer = composerArg as Composer
                changedArg as Int
                HistoryContent(
                    primaryArg as HistoryUiState,
                    sixthArg as LazyListState,
                    secondaryArg as () -> Unit,
                    seventhArg as (Any?, Any?) -> Unit,
                    fifthArg as (Any?) -> Unit,
                    tertiaryArg as () -> Unit,
                    quaternaryArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 9 takes the two-argument actions from quaternaryArg and sixthArg and the
            // scroll coordinator from seventhArg.
            9 -> {
                val composer = composerArg as Composer
                changedArg as Int
                DeliveryDetails(
                    primaryArg as Modifier,
                    tertiaryArg as RecipientAddressModel,
                    secondaryArg as () -> Unit,
                    quaternaryArg as (Any?, Any?) -> Unit,
                    sixthArg as (Any?, Any?) -> Unit,
                    fifthArg as (Any?) -> Unit,
                    seventhArg as C2CScrollCoordinator,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 10 reads the slots in the constructor's parameter order: primary, tertiary,
            // quaternary, secondary, fifth, sixth, seventh.
            10 -> {
                val composer = composerArg as Composer
                changedArg as Int
                lockerContent(
                    primaryArg as C2CStepTwoUIState,
                    tertiaryArg as Modifier,
                    quaternaryArg as (Any?, Any?) -> Unit,
                    secondaryArg as () -> Unit,
                    fifthArg as (Any?, Any?) -> Unit,
                    sixthArg as C2CScrollCoordinator,
                    seventhArg as LazyListState,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 11 takes the modifier from tertiaryArg and passes it as the fourth argument,
            // between the callbacks.
            11 -> {
                val composer = composerArg as Composer
                changedArg as Int
                InPickUpPointCard(
                    primaryArg as AwbCardModel,
                    secondaryArg as (Any?, Any?) -> Unit,
                    fifthArg as (Any?) -> Unit,
                    tertiaryArg as Modifier,
                    sixthArg as (Any?) -> Unit,
                    quaternaryArg as (Any?, Any?) -> Unit,
                    seventhArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            // Branch 12 forwards to a stored composable lambda instead of a named composable, and
            // the six remaining slots go to it uncast, in slot order.
            12 -> {
                val lambda = primaryArg as ComposableLambdaImpl
                val composer = composerArg as Composer
                changedArg as Int
                // Here bit 0 is set after updateChangedFlags rather than before, so the forwarded
                // flags have bit 0 set whatever updateChangedFlags returns. With changedFlags = 0,
                // the result is updateChangedFlags(0) or 1.
                val flags = updateChangedFlags(changedFlags) or 1
                // No slot is cast here, so a type mismatch cannot fail at this call.
                lambda.invoke(secondaryArg, tertiaryArg, quaternaryArg, fifthArg, sixthArg, seventhArg, composer, flags)
            }
            else -> {
                // Reached by id 13 and by any id not listed above. This branch reads the modifier
                // from fifthArg and the two-argument actions from sixthArg and seventhArg.
                val composer = composerArg as Composer
                changedArg as Int
                AccountForm(
                    primaryArg as MyAccountUiState,
                    fifthArg as Modifier,
                    sixthArg as (Any?, Any?) -> Unit,
                    seventhArg as (Any?, Any?) -> Unit,
                    secondaryArg as () -> Unit,
                    tertiaryArg as () -> Unit,
                    quaternaryArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
