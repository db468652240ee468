/*
 * Selects the outline shape Checkbox draws: a circle or a rounded square.
 */
package com.raldano.client.mobile.ui.c2c.common.checkbox

enum class CheckBoxStyle { Circle, Square }
