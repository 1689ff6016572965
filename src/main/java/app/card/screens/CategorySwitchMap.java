package app.card.screens;

import app.card.MerchantCategory;

/**
 * The case tables ExpenseFormatter switches on (the compiled form of its when over the merchant
 * category): the entry at a category's ordinal is the case that category takes, 0 when it has none
 * and falls to the default branch. The categories take their cases in declaration order, ATM 1 to
 * VARIOUS 18; SUPERMARKET and HYPERMARKET share one branch, and TRAVELS has no case of its own.
 * The name, icon and badge lookups use the same numbering.
 */
final class CategorySwitchMap {

    static final int[] categoryNameMap = buildCaseTable();
    static final int[] categoryIconMap = buildCaseTable();
    static final int[] categoryColorMap = buildCaseTable();

    private CategorySwitchMap() {
    }

    private static int[] buildCaseTable() {
        MerchantCategory[] categories = {
                MerchantCategory.ATM,
                MerchantCategory.SUPERMARKET,
                MerchantCategory.HYPERMARKET,
                MerchantCategory.DEPARTMENT_STORE,
                MerchantCategory.HEALTH_BEAUTY,
                MerchantCategory.HOTELS_APARTMENTS,
                MerchantCategory.RESTURANTS_BARS_CAFES,
                MerchantCategory.TRANSPORT,
                MerchantCategory.GAS_STATION,
                MerchantCategory.HIGHWAYS_GARAGES,
                MerchantCategory.CAR,
                MerchantCategory.PHONE,
                MerchantCategory.CLOTHES_SHOES,
                MerchantCategory.HOME,
                MerchantCategory.FURNITURE_DECORATION,
                MerchantCategory.HOME_APPLIANCES,
                MerchantCategory.LEISURE,
                MerchantCategory.VARIOUS
        };
        int[] table = new int[MerchantCategory.values().length];
        for (int i = 0; i < categories.length; i++) {
            table[categories[i].ordinal()] = i + 1;
        }
        return table;
    }
}
