package com.dalvirex.baseproject;

/**
 * Base of the app's constants (JKGlobalParams).
 */
public class BaseGlobalParams {
}
