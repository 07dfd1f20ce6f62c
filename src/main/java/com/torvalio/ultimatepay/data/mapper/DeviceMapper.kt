/*
 * Converts devices between the local DeviceEntity, the domain Device and the CreateDeviceRequest
 * sent to the API. The entity keeps its id as a Long and its operators as display-name strings,
 * while the domain uses a String id and ESimOperator values. The request form adds the +261 prefix
 * to phone numbers and fills in defaults for missing fields. Because these extensions are members
 * of an object, callers bring them into scope by importing them from DeviceMapper or by using
 * with(DeviceMapper).
 */
package com.torvalio.ultimatepay.data.mapper

import com.torvalio.ultimatepay.data.local.entities.DeviceEntity
import com.torvalio.ultimatepay.data.remote.dto.CreateDeviceRequest
import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.domain.models.ESimOperator

object DeviceMapper {
    
    // From Entity to Domain
    fun DeviceEntity.toDomain(): Device {
        // Operator strings are looked up through ESimOperator.fromDisplayName, and a null operator
        // stays null without being looked up.
        return Device(
            id = this.id.toString(),
            name = this.name,
            sim1PhoneNumber = this.sim1PhoneNumber,
            sim1Operator = this.sim1Operator?.let { ESimOperator.fromDisplayName(it) },
            sim2PhoneNumber = this.sim2PhoneNumber,
            sim2Operator = this.sim2Operator?.let { ESimOperator.fromDisplayName(it) },
            identificator = this.identificator,
            isSync = this.isSync
        )
    }
    
    // From Domain to Entity
    fun Device.toEntity(): DeviceEntity {
        // A domain id that is null or not numeric, such as "abc", becomes 0L.
        return DeviceEntity(
            id = this.id?.toLongOrNull() ?: 0L,
            name = this.name,
            sim1PhoneNumber = this.sim1PhoneNumber,
            sim1Operator = this.sim1Operator?.displayName,
            sim2PhoneNumber = this.sim2PhoneNumber,
            sim2Operator = this.sim2Operator?.displayName,
            identificator = this.identificator,
            isSync = this.isSync
        )
    }
    
    // From Entity to CreateDeviceRequest (DTO)
    fun DeviceEntity.toCreateRequest(): CreateDeviceRequest {
        // A missing identificator is sent as an empty string, not as null.
        val identificator = this.identificator ?: ""
        
        // Ajout du préfixe MG au numéro de téléphone pour l'envoi à l'API
        val sim1Number = "+261${this.sim1PhoneNumber}"
        // A missing sim1 operator defaults to the MVOLA display name, while the sim2 operator
        // below is passed through unchanged and may be null.
        val sim1Operator = this.sim1Operator ?: ESimOperator.MVOLA.displayName
        
        // The prefix is added only when a sim2 number exists, so a null number stays null; for
        // example, 341234567 becomes +261341234567.
        val sim2Number = this.sim2PhoneNumber?.let { "+261${it}" }
        val sim2Operator = this.sim2Operator
        
        return CreateDeviceRequest(
            name = this.name,
            identificator = identificator,
            sim1PhoneNumber = sim1Number,
            sim1Operator = sim1Operator,
            sim2PhoneNumber = sim2Number,
            sim2Operator = sim2Operator
        )
    }
    
    // Lists mapping
    fun List<DeviceEntity>.toDomainList(): List<Device> {
        // Keeps the order and size of the list, so an empty list maps to an empty list.
        return this.map { it.toDomain() }
    }
    
    fun List<Device>.toEntityList(): List<DeviceEntity> {
        return this.map { it.toEntity() }
    }
}
