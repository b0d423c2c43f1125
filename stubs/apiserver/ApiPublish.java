// Part of the API server stand-in (see ApiServer): creating, publishing, drafting and editing activities.
package apiserver;

class ApiPublish {

    static void register() {
    }
}
