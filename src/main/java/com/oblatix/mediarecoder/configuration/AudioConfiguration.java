package com.oblatix.mediarecoder.configuration;

/**
 * Audio settings that EZMediaRecoder hands to its audio controller; the controller keeps its own
 * defaults.
 */
public class AudioConfiguration {
}
