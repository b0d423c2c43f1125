// Part of the API server stand-in (see ApiServer): content the app shows: activities, news, tribes and their web pages.
package apiserver;

import apiserver.ApiServer.Req;

class ApiContent {

    static void register() {
    }

    /** The web pages the app opens in its WebViews: a plain page naming what it shows. */
    static String page(String path, Req req) {
        return "<html><body><h1>" + path.substring(path.lastIndexOf('/') + 1) + "</h1><p>" + req.p + "</p></body></html>";
    }
}
