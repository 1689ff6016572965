/*
 * Builds intents that open CatalogListActivity with the catalog type under the
 * "CatalogListActivity.CatalogType" extra and with FLAG_ACTIVITY_CLEAR_TOP set. That flag brings
 * forward an instance already in the task and closes the activities above it. Two builders fix the
 * type to a ProductType name, and one takes any string.
 */
package app.catalog.deeplink;

import android.content.Context;
import android.content.Intent;

import com.braroto.android_new_catalogos.presentation.activities.CatalogListActivity;

import product.category.ProductType;

public final class CatalogIntents {
    /**
     * The class holds no state, so one shared instance is enough.
     */
    public static final CatalogIntents instance = new CatalogIntents();

    public final Intent insuranceCatalogIntent(Context context) {
        Intent intent = new Intent(context, CatalogListActivity.class);
        intent.putExtra("CatalogListActivity.CatalogType", ProductType.INSURANCE.name());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public final Intent catalogIntent(Context context, String catalogType) {
        Intent intent = new Intent(context, CatalogListActivity.class);
        intent.putExtra("CatalogListActivity.CatalogType", catalogType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public final Intent loanCatalogIntent(Context context) {
        Intent intent = new Intent(context, CatalogListActivity.class);
        intent.putExtra("CatalogListActivity.CatalogType", ProductType.LOAN.name());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
