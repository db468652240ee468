/*
 * Captures the arguments of one AgencyScheduleContainer call and replays that call whenever
 * Compose invokes it with a Composer. Those arguments are the title, the schedule list, the
 * modifier, the colour packed into a long, the click handler and two flag masks.
 */
package app.garbefen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raldano.client.mobile.ui.garbefen.active.AgencyScheduleContainerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AgencyScheduleContent implements Function2 {
  public final long color;
  public final int changed;
  public final int defaultFlags;
  public final List schedules;
  public final Function0 onClick;
  public final Modifier modifier;
  public final String title;

  public AgencyScheduleContent(String title, List schedules, Modifier modifier, long color, Function0 onClick, int changed, int defaultFlags) {
    this.title = title;
    this.schedules = schedules;
    this.modifier = modifier;
    this.color = color;
    this.onClick = onClick;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    return invoke((Composer) composerArg, ((Integer) changedArg).intValue());
  }

  public final Unit invoke(Composer composer, int changedFlags) {
    // Only changed gets its lowest bit set before updateChangedFlags. defaultFlags goes through
    // untouched, and the changedFlags argument is ignored.
    AgencyScheduleContainerKt.AgencyScheduleContainer_uDo3WH8(this.title, this.schedules, this.modifier, this.color, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
    return Unit.INSTANCE;
  }
}
