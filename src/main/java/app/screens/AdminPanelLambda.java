package app.screens;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.fentaren.provider.feature.admin.AdminDashboardViewModel;

/** Composable lambda (composer, changed flags) for the admin panels: kind 0 shows the global stats section, all other kinds the approvals section. */
public final class AdminPanelLambda implements Function2 {
    public final AdminDashboardViewModel viewModel;
    public final int kind;

    // The middle argument is not used.
    public AdminPanelLambda(AdminDashboardViewModel model, int extra, int kind) {
        this.kind = kind;
        this.viewModel = model;
    }

    /**
     * changedArg is never read or unboxed. Both kinds use flags from C_2.z(1) and pass the
     * composer uncast. Any kind other than 0, including negatives, shows the approvals section.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int flags = C_2.z(1);
                AdminScreensKt.GlobalStatsSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = C_2.z(1);
                AdminScreensKt.ApprovalsSection(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
