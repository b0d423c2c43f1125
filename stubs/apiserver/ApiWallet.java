// Part of the API server stand-in (see ApiServer): orders, invoices, income and withdrawal.
package apiserver;

class ApiWallet {

    static void register() {
    }
}
