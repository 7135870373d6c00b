/*
 * Carries List<Service> as a runtime type for Gson's service list parsing.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.reflect.TypeToken
import com.dordezo.authenticator.domain.model.Service

class ServiceListType : TypeToken<List<Service>>()
