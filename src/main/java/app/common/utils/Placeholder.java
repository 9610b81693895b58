package app.common.utils;

/**
 * 占位类
 */
public class Placeholder {
}
