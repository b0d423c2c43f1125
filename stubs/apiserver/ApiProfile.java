// Part of the API server stand-in (see ApiServer): verification, favourites, follows, fans, business card, help and feedback.
package apiserver;

class ApiProfile {

    static void register() {
    }
}
