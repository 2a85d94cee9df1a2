/*
 * Immutable snapshot of dashboard-wide totals: five int counts plus a long revenue sum. Equality
 * compares all six fields one by one. The hash folds the fields in constructor order. toString
 * prints every field by name, so two equal snapshots print the same text.
 */
package app.screens;

import util.Hashing;

public final class GlobalStats {
    public final int totalProviders;
    public final int totalListings;
    public final int activeListings;
    public final int pendingListings;
    public final int totalReservations;
    /**
     * Held as a long, unlike the five int counts, so revenue has the full 64-bit range.
     */
    public final long totalRevenu;

    public GlobalStats(int totalProviders, int totalListings, int activeListings, int pendingListings, int totalReservations, long totalRevenu) {
        this.totalProviders = totalProviders;
        this.totalListings = totalListings;
        this.activeListings = activeListings;
        this.pendingListings = pendingListings;
        this.totalReservations = totalReservations;
        this.totalRevenu = totalRevenu;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlobalStats)) {
            return false;
        }
        GlobalStats other = (GlobalStats) o;
        if (totalProviders != other.totalProviders) {
            return false;
        }
        if (totalListings != other.totalListings) {
            return false;
        }
        if (activeListings != other.activeListings) {
            return false;
        }
        if (pendingListings != other.pendingListings) {
            return false;
        }
        if (totalReservations != other.totalReservations) {
            return false;
        }
        // Reached only after the five int counts all match, so equal objects agree on every field.
        return totalRevenu == other.totalRevenu;
    }

    @Override
    public final int hashCode() {
        // The hash starts from providers times 31, for example 2 gives 62. Each later count is
        // then folded in through Hashing.combine with 31, in the same order the constructor takes
        // them.
        int result = Integer.hashCode(totalProviders) * 31;
        int withListings = Hashing.combine(totalListings, result, 31);
        int withActive = Hashing.combine(activeListings, withListings, 31);
        int withPending = Hashing.combine(pendingListings, withActive, 31);
        int withReservations = Hashing.combine(totalReservations, withPending, 31);
        // Long.hashCode folds the 64-bit revenue into an int, which is added last with no further
        // multiply.
        return Long.hashCode(totalRevenu) + withReservations;
    }

    @Override
    public final String toString() {
        return "GlobalStats(totalProviders=" + totalProviders + ", totalListings=" + totalListings + ", activeListings=" + activeListings
                + ", pendingListings=" + pendingListings + ", totalReservations=" + totalReservations + ", totalRevenu=" + totalRevenu + ")";
    }
}
