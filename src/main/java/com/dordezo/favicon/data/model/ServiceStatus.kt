/*
 * Service statuses paired with their stored strings; mapName turns a string back into its status,
 * or null if unknown.
 */
package com.dordezo.favicon.data.model

enum class ServiceStatus(val value: String) {
        ADDED("added"),
        FOUND("found"),
        VISITED("visited");

        companion object {
                val mapName = values().associateBy(ServiceStatus::value)
        }
    }
