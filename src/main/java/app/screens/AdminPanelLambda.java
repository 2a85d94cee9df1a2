package app.screens;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.p_2;

import app.common.Unit;
import app.functions.ComposeApplier;

import com.fentaren.provider.feature.admin.AdminDashboardViewModel;

/** Composable lambda (composer, changed flags) for the admin panels: kind 0 shows the global stats section, all other kinds the approvals section. */
public final class AdminPanelLambda implements ComposeApplier {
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
        p_2 composer = (p_2) composerArg;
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
