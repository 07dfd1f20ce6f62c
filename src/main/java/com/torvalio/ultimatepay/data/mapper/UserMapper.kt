/*
 * Copies users field by field between UserEntity and the domain User, which carry the same four
 * fields, and maps whole lists one element at a time.
 */
package com.torvalio.ultimatepay.data.mapper

import com.torvalio.ultimatepay.data.local.entities.UserEntity
import com.torvalio.ultimatepay.domain.models.User

object UserMapper {
    
    // From Entity to Domain
    fun UserEntity.toDomain(): User {
        // No field is converted, so id, numero, operator and username must keep the same types on
        // both classes for this to compile.
        return User(
            id = this.id,
            numero = this.numero,
            operator = this.operator,
            username = this.username
        )
    }
    
    // From Domain to Entity
    fun User.toEntity(): UserEntity {
        return UserEntity(
            id = this.id,
            numero = this.numero,
            operator = this.operator,
            username = this.username
        )
    }
    
    // Lists mapping
    fun List<UserEntity>.toDomainList(): List<User> {
        // Keeps the order and size of the list, and an empty list gives an empty list.
        return this.map { it.toDomain() }
    }
    
    fun List<User>.toEntityList(): List<UserEntity> {
        return this.map { it.toEntity() }
    }
}
