// Part of the API server stand-in (see ApiServer): the organiser's activities, statistics, announcements, sign-ups and ticket checking.
package apiserver;

class ApiOrganiser {

    static void register() {
    }
}
