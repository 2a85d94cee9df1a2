/*
 * Lets a plain no-argument callback start a view-model reload, with the kind chosen at
 * construction. Each call returns Unit.INSTANCE after the load call returns.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.fentaren.provider.feature.admin.AdminDashboardViewModel;

/** Calls one of the view model's loaders: kind 0 global stats, kind 1 approvals, all other kinds support conversations. */
public final class AdminLoadAction implements Function0 {
    public final AdminDashboardViewModel viewModel;
    /**
     * Any value other than 0 and 1, negative ones included, reloads support conversations.
     */
    public final int kind;

    public AdminLoadAction(AdminDashboardViewModel model, int kind) {
        this.kind = kind;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadGlobalStats();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loadApprovals();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadSupportConversations();
                return Unit.INSTANCE;
        }
    }
}
