// Part of the API server stand-in (see ApiServer): friends and nearby people.
package apiserver;

class ApiSocial {

    static void register() {
    }
}
