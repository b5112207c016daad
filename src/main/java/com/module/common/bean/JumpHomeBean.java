package com.module.common.bean;

/**
 * Event asking the main screen to switch to its home tab.
 */
public class JumpHomeBean {
}
