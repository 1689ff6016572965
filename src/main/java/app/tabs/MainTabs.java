/*
 * Builds a fixed set of five main tabs in the constructor: accounts, cards, loans, investments and
 * insurance. Each tab gets a localized title and a new list fragment, and the list is then sorted
 * by getOrder. findOrderById maps a tab id to its order, and selectItem maps a menu item to a tab
 * position; both return -1 when nothing matches.
 */
package app.tabs;

import android.content.Context;
import android.view.MenuItem;

import app.accounts.ui2.AccountsListFragment;
import app.cards.CardListFragment;
import app.email.TabModel;
import app.email.TabNavigator;
import app.insurance.ui2.InsuranceListFragment;
import app.ixsavo.InvestmentListFragment;
import loans.list.LoanListFragment;

import com.braroto.bancamovil.particulares.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("SpellCheckingInspection")
public final class MainTabs extends TabNavigator {

    private final Context context;
    private final List<TabModel> tabs;

    public MainTabs(Context context) {
        this.context = context;
        // Must be assigned before the first getTabs call below, because the constructor adds tabs
        // through that method and it returns this field.
        this.tabs = new ArrayList<>();

        // Lista Cuentas
        final String tabName = context.getString(R.string.tab_accounts_name);
        final AccountsListFragment tabFragment = new AccountsListFragment();
        // Each tab is created with the same number as its first and last argument, from 0 to 4 in
        // the order added.
        getTabs().add(new TabModel(0, tabName, tabFragment, 0));

        // Tarjetas
        final String tabCardsName = context.getString(R.string.tab_cards_name);
        final CardListFragment tabCardsFragment = new CardListFragment();
        getTabs().add(new TabModel(1, tabCardsName, tabCardsFragment, 1));

        // Préstamos
        final String tabLoansName = context.getString(R.string.tab_loans_name);
        final LoanListFragment tabLoansFragment = new LoanListFragment();
        getTabs().add(new TabModel(2, tabLoansName, tabLoansFragment, 2));

        // Inversiones
        final String tabInvestmentsName = context.getString(R.string.tab_investments_name);
        final InvestmentListFragment tabInvestmentsFragment = new InvestmentListFragment();
        getTabs().add(new TabModel(3, tabInvestmentsName, tabInvestmentsFragment, 3));

        // Seguros
        final String tabInsurancesName = context.getString(R.string.tab_insurance_name);
        final InsuranceListFragment tabInsurancesFragment = new InsuranceListFragment();
        getTabs().add(new TabModel(4, tabInsurancesName, tabInsurancesFragment, 4));


        // Sorting by getOrder decides the final list positions, so a tab's place comes from its
        // order value rather than from when it was added.
        if (getTabs().size() > 1) {
            CollectionsKt.sortWith(getTabs(), new TabOrderComparator<>());
        }
    }

    @Override
    public int findOrderById(final int id) {
        // Linear scan; if ids repeat, the first tab in sorted order wins.
        for (final TabModel tab : getTabs()) {
            if (tab.getId() == id) {return tab.getOrder();}
        }

        return -1;
    }

    @Override
    public List<TabModel> getTabs() {return this.tabs;}

    @Override
    public int selectItem(final MenuItem item) {
        // Stays -1 for any menu item not listed below. The positions 0 to 4 match the numbers each
        // tab was created with.
        int position = -1;
        switch (item.getItemId()) {
            case R.id.action_cards_list:
                position = 1;
                break;
            case R.id.action_accounts_list:
                position = 0;
                break;
            case R.id.action_investments_list:
                position = 3;
                break;
            case R.id.action_insurances_list:
                position = 4;
                break;
            case R.id.action_loans_list:
                position = 2;
                break;
        }
        return position;
    }
}
