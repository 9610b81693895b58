package com.welrino.common.net.bean;

/**
 * The suggestion part of a district query result (keywords and cities the server suggests when the
 * query matched nothing); the app reads nothing from it.
 */
public class Suggestion {
}
