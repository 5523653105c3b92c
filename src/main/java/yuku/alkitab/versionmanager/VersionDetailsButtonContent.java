/*
 * Supplies the inside of one of three Compose row buttons: an 18-unit icon, an 8-unit spacer, then
 * a text label taken from string resources. The integer given at construction picks the variant: 0
 * gives a delete icon with the remove-from-list label, 1 a share icon with the share label, and
 * any other value a download icon with the download label. Compose calls invoke with the row
 * scope, the composer and the change flags, and each branch either emits the three items or skips
 * its group.
 */
package yuku.alkitab.versionmanager;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.sabda.alkitab.R;

public final class VersionDetailsButtonContent implements Function3 {
    /**
     * Fixed at construction; only 0 and 1 are matched, so every other value, negatives included,
     * falls through to the download variant.
     */
    public final int classId;

    public VersionDetailsButtonContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue;
        switch (this.classId) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                // Calling getClass throws NullPointerException on a null scope before anything is
                // emitted.
                rowScope.getClass();
                // Passes bit 0 of the flags and a test on the 17 mask to the composer; for flags
                // of 16 the mask yields 16, so the test is false and bit 0 is 0, letting the
                // composer skip.
                if (((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_baseline_delete_outline_24_white, composer, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion, 18.0F), 0L, composer, 440, 8);
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(Modifier.Companion, 8.0F));
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.buang_dari_daftar, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    // The early return comes after skipToGroupEnd, so nothing is emitted for this
                    // pass.
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                rowScope2.getClass();
                // Same flag test as the delete branch, applied to the share variant.
                if (((ComposerImpl) composer2).shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_menu_share, composer2, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion, 18.0F), 0L, composer2, 440, 8);
                    OffsetKt.Spacer(composer2, SizeKt.width_3ABfNKs(Modifier.Companion, 8.0F));
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.version_menu_share, composer2, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                break;
            default:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                intValue = ((Integer) changedArg).intValue();
                rowScope3.getClass();
                // Same flag test again, for the download variant.
                if (((ComposerImpl) composer3).shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_action_download, composer3, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion, 18.0F), 0L, composer3, 440, 8);
                    OffsetKt.Spacer(composer3, SizeKt.width_3ABfNKs(Modifier.Companion, 8.0F));
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.ed_download_button, composer3, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                break;
        }
        // Branches that emitted their items end here, returning Unit as Function3 needs a result.
        return Unit.INSTANCE;
    }
}
