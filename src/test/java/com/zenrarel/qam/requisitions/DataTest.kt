/*
 * Builds the requisitions repository by hand from the app's network and database modules, fires
 * its requests, and checks what lands in the tables that screens read. repository() saves the
 * account for the test server before any network object exists, so the authenticated Retrofit and
 * account manager are built for a signed-in user. stored() keeps each LiveData request active and
 * re-reads a DAO until it yields a value, so assertions only run once the write has happened. The
 * second test skips the network and checks the default-class switch on the DAO alone.
 */
package com.zenrarel.qam.requisitions

import androidx.lifecycle.LiveData
import com.zenrarel.qam.requisitions.data.entities.CgdRequisitionClass
import com.zenrarel.qam.requisitions.data.remote.CgdRequisitionsDataSource_Factory
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository
import com.zenrarel.qam.requisitions.data.repository.CgdRequisitionsRepository_Factory
import com.zenrarel.qam.requisitions.di.DatabaseModule
import com.zenrarel.qam.requisitions.di.NetworkModule
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.utils.network.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** What the server sends, written through the repository and read back through the screens' DAOs. */
class DataTest : AppTest() {

    /** The repository from the app's own modules, signed in as the seeded user. */
    private fun repository(): CgdRequisitionsRepository {
        val app = RuntimeEnvironment.getApplication()
        // This has to come before the NetworkModule calls below, so that the account manager and
        // authenticated Retrofit are built after an account with the test server's URL and token
        // exists.
        CgdAccountManager.getInstance(app).saveAccount(server.url(), "tech", serverToken)
        val network = NetworkModule()
        val account = network.provideAccountManager(app)
        val retrofit = network.provideAuthenticateRetrofit(app, network.provideAuthenticatorInterceptor(app, account), account)
        val db = DatabaseModule.provideAppDatabase(app)
        return CgdRequisitionsRepository_Factory.newInstance(
            CgdRequisitionsDataSource_Factory.newInstance(network.provideRequisitionsService(retrofit), network.provideGeneralStructureService(retrofit)),
            DatabaseModule.provideCgdRequisitionDao(db), DatabaseModule.provideCgdRequisitionClassDao(db),
            DatabaseModule.provideCgdManagerDao(db), DatabaseModule.provideCgdFailureCodesDao(db), DatabaseModule.provideCgdQamEquipmentDao(db))
    }

    /** Observes the request, as a screen does, until what it stored can be read. */
    private fun <T, R> stored(request: LiveData<Resource<T>>, read: suspend () -> R?): R {
        // observeForever makes the LiveData active without a lifecycle owner, the way a screen's
        // observer would; the observer itself does nothing because the result is read back from
        // the database, not from the LiveData.
        request.observeForever { }
        var value: R? = null
        // Each check runs read() to completion on this thread; a null result means the data is not
        // stored yet, so the value kept is the first non-null one.
        waitUntil("stored answer") { value = runBlocking { read() }; value != null }
        return value!!
    }

    @Test
    fun requisitionFailureCodesAndDefaultInformationAreStoredAsTheScreensReadThem() {
        val repository = repository()

        // getRequisition(...).first() gives the row as it is now, so stored() keeps retrying until
        // the detail for 1002 has been written.
        val requisition = stored(repository.getRequisitionDetail("1002")) { database.cgdRequisitionDao().getRequisition(1002).first() }
        assertEquals("Conveyor belt tension", requisition.title)
        assertEquals(13, requisition.jobRequisitionNumber)
        assertEquals("Luc", requisition.requesterFirstName)

        // The result is discarded: this only ensures the equipment row for CNV-002 is stored
        // before the query below reads the equipment together with its failure codes.
        stored(repository.getEquipmentInformation("CNV-002")) { database.cgdQamEquipmentDao().getEquipment("CNV-002").first() }
        val equipment = stored(repository.getFailureCodes("CNV-002", null)) {
            // takeIf turns an equipment row that has no codes yet into null, so the wait goes on
            // until the codes are stored and not just the equipment.
            database.cgdRequisitionDao().getEquipmentWithFailuresCode("CNV-002").first()?.takeIf { it.failureCodes.isNotEmpty() }
        }
        assertEquals("Conveyor belt 2", equipment.equipment.description)
        // The codes attached to the equipment are compared as a set, while the whole failure-code
        // table below is checked in its returned order, JAM then BELT.
        assertEquals(setOf("JAM", "BELT"), equipment.failureCodes.map { it.code }.toSet())
        assertEquals(listOf("JAM", "BELT"), runBlocking { database.cgdFailureCodeDao().getFailureCodes().first() }.map { it.code })

        // ifEmpty { null } maps an empty manager list to null so stored() keeps waiting; the
        // classes read next get no wait of their own, so the test expects them stored by the time
        // the current manager is.
        val current = stored(repository.getDefaultInformation()) { database.cgdManagerDao().getCurrentManager().first().ifEmpty { null } }
        assertEquals(listOf("M001"), current.map { it.code })
        val classes = runBlocking { database.cgdRequisitionClassesDao().getRequisitionClasses().first() }
        assertEquals(listOf("CUR"), classes.filter { it.isDefault }.map { it.code })
        assertEquals(3, classes.size)
    }

    @Test
    fun aNewDefaultClassReplacesTheFormerOne() {
        val classes = database.cgdRequisitionClassesDao()
        runBlocking {
            // CUR is inserted already flagged as default through the third constructor argument,
            // while PRE relies on the constructor's default for that flag.
            classes.insertAll(listOf(CgdRequisitionClass("CUR", "Corrective", true), CgdRequisitionClass("PRE", "Preventive")))
            classes.setDefault("PRE")
        }

        // After setDefault("PRE") only PRE carries the flag, so the former default CUR lost it.
        assertEquals(listOf("PRE"), runBlocking { classes.getRequisitionClasses().first() }.filter { it.isDefault }.map { it.code })
    }
}
