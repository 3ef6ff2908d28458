// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing Library): built by the stand-in BillingClient
// from a product id and type. A subscription gets one offer (token "offer-<id>") with one pricing phase; a one-time
// product gets a one-time offer. The price follows the id: "week" $2.99, "year" $29.99, anything else $7.99.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
        String id = productId.toLowerCase(Locale.ROOT);
        // The price is fixed from the lowercased id, and "week" is checked first, so "WeekYear"
        // gets $2.99; the library instead reports the price Google Play returns.
        String price = id.contains("week") ? "$2.99" : id.contains("year") ? "$29.99" : "$7.99";
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            // Exactly one offer with one pricing phase is made here, while the library can list
            // several offers and phases for one subscription.
            this.subscriptionOfferDetails = Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId,
                    new PricingPhases(Collections.singletonList(new PricingPhase(price)))));
            this.oneTimePurchaseOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = null;
            this.oneTimePurchaseOfferDetails = new OneTimePurchaseOfferDetails(price);
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
