// Stand-in for Google Play Billing (not served by Maven Central): connects at once, lists the products configured in its
// catalogue, and answers every purchase as not paid (pending); only a test's own recordPurchase call records a paid one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
    }

    /** The products set up in the store: id, type, price, billing period (ISO-8601, subscriptions only). */
    private static final ProductDetails[] CATALOGUE = {
            new ProductDetails("premium_weekly", ProductType.SUBS, "$1.99", "P1W"),
            new ProductDetails("premium_monthly", ProductType.SUBS, "$4.99", "P1M"),
            new ProductDetails("premium_yearly", ProductType.SUBS, "$19.99", "P1Y"),
            new ProductDetails("premium_lifetime", ProductType.INAPP, "$39.99", null),
    };

    private static final List<BillingClient> clients = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        synchronized (clients) {
            clients.add(this);
        }
        post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
        synchronized (clients) {
            clients.remove(this);
        }
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : CATALOGUE) {
                if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** The store sheet opens and the purchase comes back pending: nothing is paid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase unpaid = new Purchase(params.productDetails.getProductId(), Purchase.PurchaseState.PENDING);
        post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(unpaid)));
        return new BillingResult(BillingResponseCode.OK);
    }

    /** For tests only: a paid purchase of the product, delivered to every connected client. */
    public static void recordPurchase(String productId) {
        Purchase paid = new Purchase(productId, Purchase.PurchaseState.PURCHASED);
        List<BillingClient> connected;
        synchronized (clients) {
            connected = new ArrayList<>(clients);
        }
        for (BillingClient client : connected) {
            post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(paid)));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
