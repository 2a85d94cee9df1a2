/*
 * Wraps one apartment decision as a no-argument callback: invoke passes the held apartment's id to
 * the view model, approving when selector is 0 and rejecting otherwise, then returns Unit.
 */
package app.screens;

import kotlin.Unit;

import com.fentaren.provider.feature.admin.AdminDashboardViewModel;

import kotlin.jvm.functions.Function0;

public final class ApartmentActionLambda implements Function0 {
    public final int selector;
    public final AdminDashboardViewModel viewModel;
    public final ApartmentListItem apartment;

    public ApartmentActionLambda(AdminDashboardViewModel adminDashboardViewModel, ApartmentListItem apartmentListItem, int i) {
        this.selector = i;
        this.viewModel = adminDashboardViewModel;
        this.apartment = apartmentListItem;
    }

    @Override // functions.ComposableFunction0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                this.viewModel.approveApartment(this.apartment.id);
                return unit;
            // Any selector other than 0, for example 1 or 5, reaches this branch and rejects.
            default:
                this.viewModel.rejectApartment(this.apartment.id);
                return unit;
        }
    }
}
