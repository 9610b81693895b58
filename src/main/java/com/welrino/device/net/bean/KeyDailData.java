package com.welrino.device.net.bean;

public class KeyDailData {
}
