// Part of the API server stand-in (see ApiServer): activities: Find tab, activity details, sign-up and resale.
package apiserver;

class ApiActivities {

    static void register() {
    }
}
