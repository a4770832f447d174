package backend

import com.google.gson.JsonObject

/**
 * The feature areas' endpoints of the backend stand-in, asked in turn for each request that the start-path
 * endpoints don't answer: each gives its answer, or null when the path isn't one of its own. One file per area
 * (e.g. PaintingRoutes.kt: `fun LocalBackend.paintingRoutes(req: LocalBackend.Request): JsonObject?`), with its
 * state in `areaState` seeded from its own file (e.g. stubs/backend/seed-painting.json).
 */
internal val AREAS: List<LocalBackend.(LocalBackend.Request) -> JsonObject?> = listOf(
    LocalBackend::paintingRoutes, // before the community's: it answers the praise of a painting's own post
    LocalBackend::communityRoutes,
    LocalBackend::homeRoutes,
    LocalBackend::courseRoutes,
    LocalBackend::detailRoutes,
    LocalBackend::userCenterRoutes,
    LocalBackend::startRoutes,
    LocalBackend::cashierRoutes, // before the mall's: it cancels the orders the course detail pages and the course video made
    LocalBackend::mallRoutes,
    LocalBackend::findRoutes,
    LocalBackend::videoRoutes,
    LocalBackend::webRoutes,
)
