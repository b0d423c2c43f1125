// Part of the API server stand-in (see ApiServer): tribes, their members, announcements, activities and agency records.
package apiserver;

class ApiTribes {

    static void register() {
    }
}
