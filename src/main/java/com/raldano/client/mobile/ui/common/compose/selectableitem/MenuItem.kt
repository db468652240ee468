/*
 * Draws one tappable menu row from a MenuItemModel. A first `when` on the item type picks a
 * drawable icon, a string label and a test tag. A Row then lays out the icon, the label, optional
 * trailing content that depends on the type, and a right arrow. The label shows the model's
 * customName when it is non-null, and the resolved string resource otherwise. Tapping the row
 * hands the type back through onItemClick, so the caller decides what happens next.
 */
package com.raldano.client.mobile.ui.common.compose.selectableitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.settings.language.Language

/**
 * `textRes` is read only for the Language type. `style` applies only to the main label; every
 * trailing text uses a fixed theme style.
 */
@Composable
fun MenuItem(
    model: MenuItemModel,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTheme.current.textStyles.medium14spBlack,
    @StringRes textRes: Int? = null,
    onItemClick: (TypeOfMenuItem) -> Unit
) {
    val type = model.type

    // -1 marks "no resource chosen". Default keeps it for both the icon and the label, and
    // Campaign keeps it for the label.
    @DrawableRes var iconRes = -1
    @StringRes var labelRes = -1
    // Only Account, Addresses, FavoriteCysafen, Cards and Invoice set a specific tag; every other
    // type keeps NO_TAG.
    var tag: TestingTag = TestingTag.NO_TAG

    // AutoExtend and Campaign are matched by type with `is`, and the other branches compare by
    // equality. The AutoExtend instance also carries the solleVexState that is read for its
    // trailing badge.
    when (type) {
        TypeOfMenuItem.Default -> {}
        TypeOfMenuItem.Language -> {
            iconRes = R.drawable.ic_language
            labelRes = R.string.settings_language
        }
        TypeOfMenuItem.Notifications -> {
            iconRes = R.drawable.ic_notification_bell_new
            labelRes = R.string.settings_notifications
        }
        TypeOfMenuItem.ConsentPreferences -> {
            iconRes = R.drawable.ic_cookie
            labelRes = R.string.settings_consent
        }
        TypeOfMenuItem.Account -> {
            iconRes = R.drawable.ic_menu_account
            labelRes = R.string.sideMenu_account
            tag = TestingTag.ACCOUNT_DATA_REDIRECT_BUTTON
        }
        TypeOfMenuItem.Addresses -> {
            iconRes = R.drawable.ic_menu_addresses
            labelRes = R.string.sideMenu_addresses
            tag = TestingTag.MY_ADDRESSES_PAGE_REDIRECT_BUTTON
        }
        TypeOfMenuItem.FavoriteCysafen -> {
            iconRes = R.drawable.ic_menu_cysafen
            labelRes = R.string.sideMenu_favoritePickupPoint
            tag = TestingTag.FAVOURITE_CYSAFEN_PAGE_REDIRECT_BUTTON
        }
        is TypeOfMenuItem.AutoExtend -> {
            iconRes = R.drawable.ic_menu_auto_extend
            labelRes = R.string.autoExtend_title
        }
        TypeOfMenuItem.Cards -> {
            iconRes = R.drawable.ic_menu_cards
            labelRes = R.string.sideMenu_cards
            tag = TestingTag.MY_CARDS_REDIRECT_BUTTON
        }
        // Vouchers and Voucher share the same icon but use different labels, so the two rows look
        // alike apart from their text.
        TypeOfMenuItem.Vouchers -> {
            iconRes = R.drawable.ic_voucher
            labelRes = R.string.sideMenu_myVouchers
        }
        TypeOfMenuItem.Invoice -> {
            iconRes = R.drawable.ic_menu_invoice
            labelRes = R.string.sideMenu_billing
            tag = TestingTag.INVOICE_MENU_ITEM
        }
        TypeOfMenuItem.Settings -> {
            iconRes = R.drawable.ic_menu_settings
            labelRes = R.string.sideMenu_settings
        }
        TypeOfMenuItem.Support -> {
            iconRes = R.drawable.ic_menu_feedback
            labelRes = R.string.sideMenu_appFeedback
        }
        TypeOfMenuItem.EvaluateApp -> {
            iconRes = R.drawable.ic_menu_rate_app
            labelRes = R.string.sideMenu_rateApp_android
        }
        TypeOfMenuItem.SamedayHelp -> {
            iconRes = R.drawable.ic_menu_faq
            labelRes = R.string.sideMenu_faq
        }
        TypeOfMenuItem.Policy -> {
            iconRes = R.drawable.ic_menu_privacy
            labelRes = R.string.sideMenu_privacyPolicy
        }
        TypeOfMenuItem.Terms -> {
            iconRes = R.drawable.ic_menu_terms
            labelRes = R.string.sideMenu_termsAndConditions
        }
        is TypeOfMenuItem.Campaign -> {
            iconRes = R.drawable.ic_menu_campaign
            // Campaign has no label resource of its own, so the label Text shows the model's
            // customName when one is given.
            labelRes = -1
        }
        TypeOfMenuItem.Logout -> {
            iconRes = R.drawable.ic_menu_logout
            labelRes = R.string.sideMenu_logout
        }
        TypeOfMenuItem.Voucher -> {
            iconRes = R.drawable.ic_voucher
            labelRes = R.string.vouchers_add
        }
    }

    // The click lambda captures `type` itself, so the callback receives the same instance,
    // including any state an AutoExtend carries.
    Row(
        modifier = modifier.clickableWithDebounceWithoutRipple {
            onItemClick.invoke(type)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description; the label beside it names the item.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(24.dp)
        )

        // Weight 1f makes the label take the free width, which pushes any trailing text and the
        // arrow to the row's end.
        Text(
            text = model.customName
                ?: stringResource(id = labelRes),
            modifier = Modifier
                .testTag(tag)
                .weight(1f),
            style = style
        )

        // Only Support, Language and AutoExtend add trailing content; all other types go straight
        // to the spacer and arrow.
        when (type) {
            TypeOfMenuItem.Support -> {
                // With the label at weight 1f and this version text at 0.5f, the two split the
                // leftover width 2:1. For example, 300dp left over gives the label 200dp and the
                // version 100dp.
                Text(
                    text = stringResource(
                        id = R.string.sideMenu_version,
                        "2.1.4"
                    ),
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = 4.dp)
                        .clarityUnmask(),
                    style = LocalTheme.current.textStyles.normal12spGrey5,
                )
            }
            TypeOfMenuItem.Language -> {
                // When the caller passes no textRes, the row falls back to the default language's
                // name, so it is never blank.
                Text(
                    text = stringResource(id = textRes ?: Language.default().textRes),
                    style = LocalTheme.current.textStyles.medium14spGrey5,
                )
            }
            is TypeOfMenuItem.AutoExtend -> {
                // NEVER_USED shows a green rounded "new" pill, BLOCKED shows red text and ON shows
                // green text. Any other enabled type shows nothing.
                when (type.solleVexState.enabledType) {
                    SolleVexState.Enabled.Type.NEVER_USED -> {
                        Text(
                            text = stringResource(R.string.autoExtend_new),
                            modifier = Modifier
                                .background(
                                    color = LocalTheme.current.colors.green,
                                    shape = RoundedCornerShape(2.dp)
                                )
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 3.dp
                                ),
                            style = LocalTheme.current.textStyles.semiBold10spWhite
                        )
                    }
                    SolleVexState.Enabled.Type.BLOCKED -> {
                        Text(
                            text = stringResource(R.string.autoExtend_blocked),
                            style = LocalTheme.current.textStyles.semiBold12spRed2,

                            )
                    }
                    SolleVexState.Enabled.Type.ON -> {
                        Text(
                            text = stringResource(R.string.autoExtend_active),
                            style = LocalTheme.current.textStyles.semiBold12spGreen,
                        )
                    }
                    else -> {}
                }
            }
            else -> {}
        }

        // The 12dp gap before the arrow is present whether or not trailing content was drawn.
        Spacer(modifier = Modifier.width(12.dp))

        // The arrow has a fixed size of 7 by 12 dp and a grey tint, independent of the item type.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_rounded_corners_right),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .height(12.dp),
            tint = LocalTheme.current.colors.grey15,
        )
    }
}
